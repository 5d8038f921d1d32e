// Stand-in for Minecraft's RecipeCategory: the group a generated recipe is filed under.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    /** Decorations show under the crafting book's "misc" tab. */
    DECORATIONS("misc");

    private final String craftingBookCategory;

    RecipeCategory(String craftingBookCategory) {
        this.craftingBookCategory = craftingBookCategory;
    }

    /** The crafting book tab, written as a crafting recipe's "category". */
    public String craftingBookCategory() {
        return craftingBookCategory;
    }
}
