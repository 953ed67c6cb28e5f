/* Stand-in of one game option: its value, and its label made by its CaptionBasedToString. */
package net.minecraft.client;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class OptionInstance<T> {
    private final Component caption;
    private final CaptionBasedToString<T> toString;
    public T value;

    public OptionInstance(String caption, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString,
                          ValueSet<T> values, T initial, Consumer<T> onValueUpdate) {
        this.caption = Component.translatable(caption);
        this.toString = toString;
        this.value = initial;
    }

    public static <T> TooltipSupplier<T> noTooltip() {
        return new TooltipSupplier<T>() {
        };
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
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
    }

    public enum UnitDouble implements ValueSet<Double> {
        INSTANCE
    }
}
