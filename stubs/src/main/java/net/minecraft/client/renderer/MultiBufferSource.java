// Stand-in for Minecraft (not the real game): a source of vertex buffers, one per render type; they keep what is written.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    class BufferSource implements MultiBufferSource {
        private final Map<RenderType, BufferBuilder> buffers = new LinkedHashMap<>();
        private final List<RenderType> ended = new ArrayList<>();

        @Override public VertexConsumer getBuffer(RenderType type) { return buffers.computeIfAbsent(type, t -> new BufferBuilder()); }
        /**
         * Unlike Minecraft, where ending a batch draws and discards the buffered vertices, this
         * stub only records the types as ended and keeps every vertex.
         */
        public void endBatch() { ended.addAll(buffers.keySet()); }
        public void endBatch(RenderType type) { ended.add(type); }

        public Map<RenderType, BufferBuilder> buffers() { return buffers; }
        public List<BufferBuilder.Vertex> vertices(RenderType type) { BufferBuilder b = buffers.get(type); return b == null ? List.of() : b.vertices(); }
        public int vertexCount() { return buffers.values().stream().mapToInt(b -> b.vertices().size()).sum(); }
        public void clear() { buffers.clear(); ended.clear(); }
    }
}
