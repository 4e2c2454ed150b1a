/*
 * Client rendering checks for the mod's mobs. A one-time setup loads the mod as a client and
 * builds a renderer context from the loader's layer definitions, and every test uses that context.
 * The helpers look up and create a type's renderer and ask it for the texture of a fresh entity.
 * The tests cover shipped textures, the mass creeper's shield turning, its layer-by-layer hiding
 * and its foot movement, the nether doll's keyframe poses at chosen times, and a frame of the
 * chariot and knight layers.
 */
package com.sellelin.unexpectedalliance;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.*;
import com.sellelin.unexpectedalliance.entity.masscreeper.mob.MassCreeper;
import com.sellelin.unexpectedalliance.entity.masscreeper.model.MassCreeperModel;
import com.sellelin.unexpectedalliance.entity.netherdoll.mob.NetherDoll;
import com.sellelin.unexpectedalliance.entity.netherdoll.model.NetherDollModel;
import com.sellelin.unexpectedalliance.entity.putridlegion.mob.PutridChariot;
import com.sellelin.unexpectedalliance.register.*;
import java.io.InputStream;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.*;

class ClientRenderingTest {
    /**
     * Created once in loadClient; renderer() depends on it, so the setup must run before any test.
     */
    private static EntityRendererProvider.Context context;

    @BeforeAll
    static void loadClient() {
        StandInLoader.load(Dist.CLIENT);
        context = new EntityRendererProvider.Context(new EntityModelSet(StandInLoader.layers.getLayerDefinitions()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends LivingEntity> LivingEntityRenderer<T, ?> renderer(EntityType<T> type) {
        // The provider map is keyed by entity type; a missing entry fails with the message below.
        EntityRendererProvider<?> provider = StandInLoader.renderers.getRenderers().get(type);
        assertNotNull(provider, "no renderer for a mod type");
        // The cast requires every mod renderer to be a LivingEntityRenderer; any other kind fails
        // here with a ClassCastException.
        return (LivingEntityRenderer<T, ?>) ((EntityRendererProvider<T>) provider).create(context);
    }

    private static <T extends LivingEntity> ResourceLocation texture(EntityType<T> type) {
        // The texture is the one chosen for a freshly made entity on a new ClientLevel, so
        // textures that depend on later state are not seen.
        return renderer(type).m_5478_(type.m_20615_(new ClientLevel()));
    }

    private static float rad(float degrees) {
        return (float) Math.toRadians(degrees);
    }

    @Test
    void everyTypeHasARendererAndItsTexturesAreShipped() throws Exception {
        // The zombie, zombie horse and skeleton textures come with the game; the others are the mod's.
        Set<String> vanilla = Set.of("minecraft:textures/entity/zombie/zombie.png", "minecraft:textures/entity/horse/horse_zombie.png",
                "minecraft:textures/entity/skeleton/skeleton.png");
        Set<String> shipped = new HashSet<>();
        List<EntityType<? extends LivingEntity>> types = List.of(EntityRegistry.MASS_CREEPER.get(), EntityRegistry.NETHER_DOLL.get(),
                EntityRegistry.PUTRID_CHARIOT.get(), EntityRegistry.PUTRID_KNIGHT.get(), EntityRegistry.PUTRID_SPAWN.get(),
                EntityRegistry.PUTRID_MESSENGER.get(), EntityRegistry.PUTRID_HEAVY_GUARDIAN.get(), EntityRegistry.PUTRID_SENTINEL.get());
        for (EntityType<? extends LivingEntity> type : types) {
            ResourceLocation texture = texture(type);
            String id = texture.getNamespace() + ":" + texture.getPath();
            // Vanilla textures and ids already checked are skipped: add returns false on a repeat,
            // so each mod texture is opened once.
            if (vanilla.contains(id) || !shipped.add(id)) continue;
            // Looked up on the classpath at assets/<namespace>/<path>, where the packaged
            // resources sit.
            try (InputStream in = getClass().getClassLoader().getResourceAsStream("assets/" + texture.getNamespace() + "/" + texture.getPath())) {
                assertNotNull(in, id + " is not shipped");
                // ImageIO.read returns null when no reader understands the bytes, so this checks
                // the file decodes as an image.
                assertNotNull(ImageIO.read(in), id + " is not an image");
            }
        }
        // The eight types must reach exactly these two mod textures; any other non-vanilla texture
        // id makes the sets differ.
        assertEquals(Set.of("unexpectedalliance:textures/entity/mass_creeper.png", "unexpectedalliance:textures/entity/nether_doll.png"), shipped);
    }

    @Test
    void massCreeperTurnsItsShieldAndHidesItLayerByLayer() {
        MassCreeper creeper = EntityRegistry.MASS_CREEPER.get().m_20615_(new ServerLevel());
        MassCreeperModel model = new MassCreeperModel(context.m_174023_(RegisterMobLayers.MASS_CREEPER_LAYER));
        ModelPart shield = model.m_142109_().m_171324_("shield");
        // The rotate state starts at tick 0, so posing at age 20 shows its pose 20 ticks in, where
        // the two shield parts sit at -π and +π.
        creeper.rotateAnimationState.m_216977_(0);
        model.m_6973_(creeper, 0, 0, 20, 0, 0);
        assertEquals(-Math.PI, shield.m_171324_("part_1").f_104204_, 1e-4);
        assertEquals(Math.PI, shield.m_171324_("part_2").f_104204_, 1e-4);

        // part_3 goes at the 4th landed hit, part_2 at the 7th, part_1 at the 9th.
        for (int hits = 1; hits <= 9; hits++) {
            // Each damage call must be accepted; the tick and the re-pose at the entity's own tick
            // count then show the layer state after that hit.
            assertTrue(creeper.m_6469_(new DamageSource((Entity) null), 1.0F));
            creeper.m_8119_();
            model.m_6973_(creeper, 0, 0, creeper.f_19797_, 0, 0);
            // Each part hides along a different axis (part_3 x, part_2 y, part_1 z), dropping from
            // scale 1 to 0. After hit 4, for example, only part_3 is 0.
            assertEquals(hits >= 4 ? 0 : 1, shield.m_171324_("part_3").xScale, "part_3 after " + hits);
            assertEquals(hits >= 7 ? 0 : 1, shield.m_171324_("part_2").yScale, "part_2 after " + hits);
            assertEquals(hits >= 9 ? 0 : 1, shield.m_171324_("part_1").zScale, "part_1 after " + hits);
        }

        // Rendered after moving a block each tick, its feet walk; left standing, they stay at rest.
        LivingEntityRenderer<MassCreeper, ?> renderer = renderer(EntityRegistry.MASS_CREEPER.get());
        ModelPart leg = ((MassCreeperModel) renderer.getModel()).m_142109_().m_171324_("creeper").m_171324_("leg");
        // Both walkers share one renderer and model, and the standing one is drawn second. Its
        // feet at rest therefore also show that the render resets the pose the moving walker left
        // behind.
        for (boolean moving : new boolean[] {true, false}) {
            MassCreeper walker = EntityRegistry.MASS_CREEPER.get().m_20615_(new ClientLevel());
            for (int tick = 1; tick <= 3; tick++) {
                // The moving walker goes to x = 1, 2, 3 over three ticks; the standing one stays
                // at x = 0.
                walker.m_6034_(moving ? tick : 0, 0, 0);
                walker.m_8119_();
            }
            // The empty consumer discards all drawing; only the poses left on the model are
            // checked.
            renderer.render(walker, 0, new PoseStack(), type -> new VertexConsumer() {}, 0xF000F0);
            for (String foot : List.of("foot1", "foot2", "foot3", "foot4")) {
                assertEquals(moving, leg.m_171324_(foot).f_104203_ != 0, foot + (moving ? " at rest while walking" : " turned while standing"));
            }
        }
    }

    @Test
    void netherDollPlaysItsWalkPursuitAndDeath() {
        NetherDoll doll = EntityRegistry.NETHER_DOLL.get().m_20615_(new ClientLevel());
        ModelPart root = context.m_174023_(RegisterMobLayers.NETHER_DOLL_LAYER);
        NetherDollModel model = new NetherDollModel(root);
        ModelPart entire = root.m_171324_("entire_body");
        ModelPart body = entire.m_171324_("body");
        ModelPart rightArm = body.m_171324_("arm").m_171324_("right_arm");
        ModelPart rightLeg = entire.m_171324_("leg").m_171324_("right_leg");
        // Read before any pose is applied, as the baseline for the death drop.
        float bodyY = body.y;

        model.m_6973_(doll, 5, 1, 10, 0, 0); // walking, half a second into the cycle
        assertEquals(rad(-30), rightLeg.f_104203_, 1e-4);

        doll.pursuitAnimationState.m_216977_(0);
        // Limb swing and amount are 0, so the walk adds nothing and the pose comes from the
        // pursuit alone; the reset at the start of the pose call also clears the earlier leg
        // angle.
        model.m_6973_(doll, 0, 0, 30, 0, 0); // 1.5 s, looping back to 0.5 s
        assertEquals(rad(10), entire.f_104204_, 1e-4);
        assertEquals(rad(25), rightLeg.f_104203_, 1e-4);
        assertEquals(rad(-170), rightArm.f_104203_, 1e-4);

        // Pursuit is stopped before death starts, so the death's last frame is checked alone;
        // entire_body's yaw returning to 0 confirms the pursuit no longer applies.
        doll.pursuitAnimationState.m_216973_();
        doll.deathAnimationState.m_216977_(0);
        model.m_6973_(doll, 0, 0, 20, 0, 0); // the last frame
        assertEquals(0, entire.f_104204_, 1e-4);
        assertEquals(rad(-90), body.f_104203_, 1e-4);
        // At that frame the body's y ends 11 below its rest value.
        assertEquals(bodyY - 11, body.y, 1e-4);
        assertEquals(rad(-90), rightArm.f_104203_, 1e-4);
    }

    @Test
    void chariotArmourAndKnightSwordLayersRenderAFrame() {
        List<RenderType> requested = new ArrayList<>();
        // Records every RenderType a layer asks a buffer for, which is how the armour layer's use
        // is seen.
        MultiBufferSource buffers = type -> {
            requested.add(type);
            return new VertexConsumer() {};
        };
        PutridChariot chariot = EntityRegistry.PUTRID_CHARIOT.get().m_20615_(new ClientLevel());
        chariot.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42653_));
        renderer(EntityRegistry.PUTRID_CHARIOT.get()).render(chariot, 0.5F, new PoseStack(), buffers, 0xF000F0);
        assertTrue(requested.contains(RenderType.m_110458_(((HorseArmorItem) Items.f_42653_).m_41367_())));

        // The knight render only has to complete without throwing; nothing is asserted about it.
        renderer(EntityRegistry.PUTRID_KNIGHT.get()).render(EntityRegistry.PUTRID_KNIGHT.get().m_20615_(new ClientLevel()),
                0.5F, new PoseStack(), buffers, 0xF000F0);
    }
}
