package premium;

/** Icons.Filled.WorkspacePremium of the "Subscription" row, built on first use by SettingsScreen and reused. */
public final class PremiumIconCache {
    private PremiumIconCache() {
    }

    public static m0.ImageVector workspacePremium;
}
