/*
 * Checks that an instruction inserted before and one inserted after a lone NOP become its only
 * neighbours, in that order.
 */
package passion.asm;

import static org.junit.Assert.*;
import static org.objectweb.asm.Opcodes.*;

import org.junit.Test;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;

public class AsmInstructionNodeTest {

  @Test
  public void insertsBeforeAndAfter() {
    var list = new InsnList();
    list.add(new InsnNode(NOP));
    var node = new AsmInstructionNode(list, list.getFirst());
    node.insertBefore(new AsmInstructionNode(list, new InsnNode(DUP)));
    node.insertAfter(new AsmInstructionNode(list, new InsnNode(POP)));
    var first = node.getPrevious().get();
    var last = node.getNext().get();
    assertEquals(DUP, first.asm().getOpcode());
    assertEquals(POP, last.asm().getOpcode());
    // With three instructions in all, DUP must have no predecessor and POP no successor.
    assertFalse(first.getPrevious().isPresent() || last.getNext().isPresent());
  }
}
