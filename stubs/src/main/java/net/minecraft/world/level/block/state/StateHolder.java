// Stand-in for Minecraft (not the real game): one canonical combination of property values of an owner (block or fluid).
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.world.level.block.state.properties.Property;

public abstract class StateHolder<O, S> {
    protected final O owner;
    private final Map<Property<?>, Comparable<?>> values;
    StateDefinition<O, ?> definition;

    protected StateHolder(O owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return property.getValueClass().cast(v);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S setValue(Property<T> property, V value) {
        if (!values.containsKey(property))
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        if (!property.getPossibleValues().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        return (S) definition.lookup(values, property, value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S trySetValue(Property<T> property, V value) {
        return values.containsKey(property) ? setValue(property, value) : (S) this;
    }

    public <T extends Comparable<T>> S cycle(Property<T> property) {
        var list = property.getPossibleValues();
        T next = list.get((list.indexOf(getValue(property)) + 1) % list.size());
        return setValue(property, next);
    }

    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    public Collection<Property<?>> getProperties() { return values.keySet(); }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public String toString() {
        String s = String.valueOf(owner);
        if (values.isEmpty()) return s;
        return s + values.entrySet().stream()
                .map(e -> e.getKey().getName() + "=" + ((Property) e.getKey()).getName((Comparable) e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }
}
