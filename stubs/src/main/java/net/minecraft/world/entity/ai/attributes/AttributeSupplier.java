// Stand-in for Minecraft (not the real game): the attributes (with base values) a living entity type has.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> instances;

    AttributeSupplier(Map<Attribute, Double> instances) { this.instances = Map.copyOf(instances); }

    public static Builder builder() { return new Builder(); }

    public boolean hasAttribute(Attribute attribute) { return instances.containsKey(attribute); }

    public double getBaseValue(Attribute attribute) {
        Double v = instances.get(attribute);
        if (v == null) throw new IllegalArgumentException("Can't find attribute " + attribute);
        return v;
    }

    public double getValue(Attribute attribute) { return attribute.sanitizeValue(getBaseValue(attribute)); }

    /**
     * An attribute the type lacks throws here, while vanilla returns null for it.
     */
    public AttributeInstance createInstance(Attribute attribute) { return new AttributeInstance(attribute, getBaseValue(attribute)); }

    public static class Builder {
        private final Map<Attribute, Double> builder = new HashMap<>();

        public Builder() {}

        public Builder(AttributeSupplier from) { builder.putAll(from.instances); }

        public Builder add(Attribute attribute) { builder.put(attribute, attribute.getDefaultValue()); return this; }
        public Builder add(Attribute attribute, double value) { builder.put(attribute, value); return this; }
        public boolean hasAttribute(Attribute attribute) { return builder.containsKey(attribute); }
        public AttributeSupplier build() { return new AttributeSupplier(builder); }
    }
}
