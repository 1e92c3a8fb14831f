// Stand-in for JEI 15's IFocusGroup: what the player looked up; unread by the mod.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
