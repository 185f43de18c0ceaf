// Stand-in for Minecraft (not the real game): functions from data/*/function/**.mcfunction; runs the commands they need (fill, setblock).
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.functions.CommandFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class ServerFunctionManager {
    private final Map<ResourceLocation, CommandFunction<CommandSourceStack>> functions = new LinkedHashMap<>();

    public ServerFunctionManager(ResourceManager resources) {
        for (Map.Entry<ResourceLocation, Resource> e : resources.listResources("function", id -> id.getPath().endsWith(".mcfunction")).entrySet()) {
            String p = e.getKey().getPath();
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(e.getKey().getNamespace(), p.substring("function/".length(), p.length() - ".mcfunction".length()));
            List<String> lines = new ArrayList<>();
            try (BufferedReader r = e.getValue().openAsReader()) {
                for (String line; (line = r.readLine()) != null; ) {
                    line = line.trim();
                    if (!line.isEmpty() && !line.startsWith("#")) lines.add(line);
                }
            } catch (IOException ex) {
                throw new IllegalStateException("bad function " + id, ex);
            }
            functions.put(id, new CommandFunction<>(id, List.copyOf(lines)));
        }
    }

    public Optional<CommandFunction<CommandSourceStack>> get(ResourceLocation id) {
        return Optional.ofNullable(functions.get(id));
    }

    public void execute(CommandFunction<CommandSourceStack> function, CommandSourceStack source) {
        for (String line : function.lines()) {
            String[] a = (line.startsWith("/") ? line.substring(1) : line).split("\\s+");
            switch (a[0]) {
                case "fill" -> fill(a, source);
                case "setblock" -> source.getLevel().setBlock(pos(a, 1, source), state(a[4]), 3);
                default -> throw new UnsupportedOperationException("command not supported by the stand-in: " + line);
            }
        }
    }

    private static void fill(String[] a, CommandSourceStack source) {
        BlockPos from = pos(a, 1, source), to = pos(a, 4, source);
        BlockState state = state(a[7]);
        // A mode such as hollow or outline fills the whole box here, like replace, unlike the
        // game's fill.
        String mode = a.length > 8 ? a[8] : "replace";
        // The filter is read as a plain block id, so the block tags the game's fill accepts are
        // not supported.
        Block filter = mode.equals("replace") && a.length > 9 ? state(a[9]).getBlock() : null;
        ServerLevel level = source.getLevel();
        int n = 0;
        // No volume limit is checked, unlike the game's fill.
        for (BlockPos p : BlockPos.betweenClosed(from, to)) {
            BlockPos q = p.immutable();
            BlockState old = level.getBlockState(q);
            if (filter != null && !old.is(filter)) continue;
            if (mode.equals("keep") && !old.isAir()) continue;
            if (mode.equals("destroy")) level.destroyBlock(q, true);
            if (level.setBlock(q, state, 2)) n++;
        }
        source.sendSuccess(Component.literal("Successfully filled " + n + " block(s)"));
    }

    private static BlockPos pos(String[] a, int i, CommandSourceStack source) {
        Vec3 o = source.getPosition();
        return BlockPos.containing(coord(a[i], o.x), coord(a[i + 1], o.y), coord(a[i + 2], o.z));
    }

    private static double coord(String s, double origin) {
        if (s.startsWith("~")) return origin + (s.length() > 1 ? Double.parseDouble(s.substring(1)) : 0);
        return Double.parseDouble(s) + (s.contains(".") ? 0 : 0.5);
    }

    private static BlockState state(String id) {
        int bracket = id.indexOf('[');
        // Bracketed properties are dropped and the default state used, unlike the game, which
        // applies them.
        ResourceLocation rl = ResourceLocation.parse(bracket < 0 ? id : id.substring(0, bracket));
        Block b = BuiltInRegistries.BLOCK.getValue(rl);
        if (b == null) throw new IllegalArgumentException("unknown block " + id);
        return b.defaultBlockState();
    }
}
