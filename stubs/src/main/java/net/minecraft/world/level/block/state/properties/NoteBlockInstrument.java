// Stand-in for Minecraft (not the real game): note block instruments a block can carry.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
    HARP, BASEDRUM, SNARE, HAT, BASS
}
