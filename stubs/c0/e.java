// Stand-in for Jetpack Compose UI: DragAndDropModifierNode (R8 name c0.e), the node type PlayerUtils.hitTestNode tests; its members are reached through Modifier.Node.
package c0;

public interface e {
}
