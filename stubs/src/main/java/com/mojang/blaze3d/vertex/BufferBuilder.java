// Stand-in for Minecraft (not the real game): a vertex buffer that keeps every vertex written to it.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
    public static final class Vertex {
        public float x, y, z, u, v, nx, ny, nz;
        public int color = 0xFFFFFFFF, overlay, light;
        Vertex(float x, float y, float z) { this.x = x; this.y = y; this.z = z; }
        @Override public String toString() { return "Vertex(" + x + ", " + y + ", " + z + ")"; }
    }

    /**
     * The real BufferBuilder is built with a vertex format and mode and writes into native memory;
     * this stub has neither.
     */
    private final List<Vertex> vertices = new ArrayList<>();

    public List<Vertex> vertices() { return vertices; }
    private Vertex last() {
        if (vertices.isEmpty()) throw new IllegalStateException("Not building!");
        return vertices.get(vertices.size() - 1);
    }

    @Override public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new Vertex(x, y, z)); return this; }
    @Override public VertexConsumer setColor(int r, int g, int b, int a) {
        last().color = (a & 255) << 24 | (r & 255) << 16 | (g & 255) << 8 | (b & 255); return this;
    }
    @Override public VertexConsumer setUv(float u, float v) { Vertex l = last(); l.u = u; l.v = v; return this; }
    @Override public VertexConsumer setUv1(int u, int v) { last().overlay = (u & 0xFFFF) | v << 16; return this; }
    @Override public VertexConsumer setUv2(int u, int v) { last().light = (u & 0xFFFF) | v << 16; return this; }
    @Override public VertexConsumer setNormal(float x, float y, float z) { Vertex l = last(); l.nx = x; l.ny = y; l.nz = z; return this; }
}
