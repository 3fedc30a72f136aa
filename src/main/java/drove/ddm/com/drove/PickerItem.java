/*
 * Pairs a wheel label with the int value behind it. Utils.labels takes the labels out in the same
 * order for display.
 */
package drove.ddm.com.drove;

/**
 * One wheel entry: the label shown and the value it stands for.
 */
public class PickerItem {
    public final String label;
    public final int value;

    public PickerItem(String label, int value) {
        this.label = label;
        this.value = value;
    }
}
