/*
 * Wraps an ASM instruction together with the list that holds it, so callers can splice other
 * wrapped instructions in around it and step to its neighbours, each neighbour rewrapped with the
 * same list.
 */
package passion.asm;

import java.util.List;
import java.util.Optional;

import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.InsnList;

/**
 * A node of an asm instruction list.
 */
public record AsmInstructionNode(InsnList list, AbstractInsnNode asm) implements InstructionNode {

  public void insertBefore(List<InstructionNode> instructionNodes) {
    list.insertBefore(asm, insns(instructionNodes));
  }

  public void insertAfter(List<InstructionNode> instructionNodes) {
    list.insert(asm, insns(instructionNodes));
  }

  public Optional<InstructionNode> getNext() {
    return wrap(asm.getNext());
  }

  public Optional<InstructionNode> getPrevious() {
    return wrap(asm.getPrevious());
  }

  private static InsnList insns(List<InstructionNode> instructionNodes) {
    InsnList insns = new InsnList();
    // Keeps the given order, so the batch lands in sequence.
    instructionNodes.forEach(node -> insns.add(node.asm()));
    return insns;
  }

  private Optional<InstructionNode> wrap(AbstractInsnNode neighbour) {
    // Yields empty at either end of the list, where ASM returns null.
    return Optional.ofNullable(neighbour).map(insn -> new AsmInstructionNode(list, insn));
  }
}
