/*
 * Single no-argument callback that implementers supply to react when a mod is selected.
 */
package sword.mods.cda.interfaces;

public interface ModSelectListener {
    void onModSelect();
}
