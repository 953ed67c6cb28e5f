/* Stand-in of one game option: its value, kept to its ValueSet, and its label made by its CaptionBasedToString. */
package net.minecraft.client;

import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class OptionInstance<T> {
    private final Component caption;
    private final CaptionBasedToString<T> toString;
    private final ValueSet<T> values;
    public T value;

    public OptionInstance(String caption, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString,
                          ValueSet<T> values, T initial, Consumer<T> onValueUpdate) {
        this.caption = Component.translatable(caption);
        this.toString = toString;
        this.values = values;
        // onValueUpdate is dropped, so set never calls it, unlike the game, which passes it a
        // changed value.
        this.value = initial;
    }

    public static <T> TooltipSupplier<T> noTooltip() {
        return new TooltipSupplier<T>() {
        };
    }

    public T get() {
        return value;
    }

    /** A value outside the option's ValueSet is logged and not taken, as the game does. */
    public void set(T value) {
        Optional<T> valid = values.validateValue(value);
        if (valid.isEmpty()) {
            System.out.println("Illegal option value " + value + " for " + caption);
            return;
        }
        this.value = valid.get();
    }

    public void m_231514_(T value) {
        set(value);
    }

    /** The label that the options screen shows. */
    @Override
    public String toString() {
        return toString.toString(caption, value).toString();
    }

    public interface TooltipSupplier<T> {
    }

    public interface CaptionBasedToString<T> {
        Component toString(Component caption, T value);
    }

    public interface ValueSet<T> {
        Optional<T> validateValue(T value);
    }

    public enum UnitDouble implements ValueSet<Double> {
        INSTANCE;

        @Override
        public Optional<Double> validateValue(Double value) {
            return value >= 0.0 && value <= 1.0 ? Optional.of(value) : Optional.empty();
        }
    }
}
