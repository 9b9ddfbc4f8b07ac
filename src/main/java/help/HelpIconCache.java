package help;

/** Icons.Filled.HelpOutline of the "Help & Support" row, built on first use by SettingsScreen and reused. */
public final class HelpIconCache {
    private HelpIconCache() {
    }

    public static m0.ImageVector helpOutline;
}
