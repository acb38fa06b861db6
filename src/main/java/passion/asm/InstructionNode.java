package passion.asm;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.objectweb.asm.tree.AbstractInsnNode;

/**
 * A node in the instruction list.
 */
public interface InstructionNode {

  /**
   * Inserts an instruction before this entry.
   *
   * @param instructionNode The instruction to insert
   */
  default void insertBefore(InstructionNode instructionNode) {
    // Delegates to the list overload, so implementations only define the list form. The singleton
    // list is immutable, so implementations must not add to or remove from the list they receive.
    insertBefore(Collections.singletonList(instructionNode));
  }

  /**
   * Inserts instructions before this entry.
   *
   * @param instructionNodes The instructions to insert
   */
  void insertBefore(List<InstructionNode> instructionNodes);

  /**
   * Inserts an instruction after this entry.
   *
   * @param instructionNode The instruction to insert
   */
  default void insertAfter(InstructionNode instructionNode) {
    // Same delegation as insertBefore: the immutable singleton list reaches the list overload,
    // which must only read it.
    insertAfter(Collections.singletonList(instructionNode));
  }

  /**
   * Inserts one or more instructions after this entry.
   *
   * @param instructionNodes The instructions to insert
   */
  void insertAfter(List<InstructionNode> instructionNodes);

  /**
   * Returns the underlying asm native instruction object.
   */
  AbstractInsnNode asm();

  /**
   * The instruction after this instruction (optional).
   */
  Optional<InstructionNode> getNext();

  /**
   * The instruction before this instruction (optional).
   */
  Optional<InstructionNode> getPrevious();
}
