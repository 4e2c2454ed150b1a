// Stand-in for the host (Minecraft 1.20.1): creative tab keys; the host builds every tab in TABS.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256968_ = ResourceKey.create("ingredients");
    public static final ResourceKey<CreativeModeTab> COMBAT = ResourceKey.create("combat");
    public static final List<ResourceKey<CreativeModeTab>> TABS = List.of(COMBAT, f_256968_);
}
