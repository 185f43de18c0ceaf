// Stand-in for Minecraft (not the real game): an entity's synced data values by accessor.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
    private static final Map<Class<?>, Integer> NEXT_ID = new HashMap<>();
    private final Map<Integer, Object> values;

    private SynchedEntityData(Map<Integer, Object> values) { this.values = values; }

    public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        int id = 0;
        for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
            if (NEXT_ID.containsKey(c)) { id = NEXT_ID.get(c); break; }
        id = Math.max(id, NEXT_ID.getOrDefault(owner, 0));
        NEXT_ID.put(owner, id + 1);
        return serializer.createAccessor(id);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key.id())) throw new IllegalArgumentException("Undefined entity data " + key);
        return (T) values.get(key.id());
    }

    /**
     * Only stores the value; the game's set also marks it dirty and notifies the entity.
     */
    public <T> void set(EntityDataAccessor<T> key, T value) { get(key); values.put(key.id(), value); }

    public static class Builder {
        private final Map<Integer, Object> values = new HashMap<>();

        public Builder(Object entity) {}

        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }

        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
