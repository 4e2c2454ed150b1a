// Stand-in for the host (Minecraft 1.20.1): the items the mod uses.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42383_ = new SwordItem("iron_sword", 250);
    public static final Item f_42403_ = new Item("gunpowder", 0);
    /**
     * Not dyeable, unlike the game's.
     */
    public static final Item f_42407_ = new ArmorItem("leather_helmet", 55);
    public static final Item f_42415_ = new Item("diamond", 0);
    public static final Item f_42416_ = new Item("iron_ingot", 0);
    public static final Item f_42417_ = new Item("gold_ingot", 0);
    public static final Item f_42468_ = new ArmorItem("iron_helmet", 165);
    public static final Item f_42469_ = new ArmorItem("iron_chestplate", 240);
    public static final Item f_42470_ = new ArmorItem("iron_leggings", 225);
    public static final Item f_42471_ = new ArmorItem("iron_boots", 195);
    public static final Item f_42653_ = new HorseArmorItem("diamond_horse_armor", "textures/entity/horse/armor/horse_armor_diamond.png");
    public static final Item f_42690_ = new EnchantedBookItem("enchanted_book");
    /**
     * A plain item, unlike the game's dedicated shield class.
     */
    public static final Item f_42740_ = new Item("shield", 336);
}
