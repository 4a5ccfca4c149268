package toggle;

/**
 * Stand-in name: the toggle library's OnToggledListener, told the switch's new state.
 */
public interface ToggleListener {

    void onNotificationToggled(boolean isOn);
}
