@file:JvmName("AccountScreens")

package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.callJava
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.account.screens.SettingsContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.home2.action0
import app.household.HouseholdProfile
import app.profile.DefaultProfileAvatar
import app.profile.DefaultProfileAvatars
import app.login.ButtonContent
import app.update.FooterContent

@Composable
private fun Field(label: String, state: MutableState<String>, secret: Boolean = false) {
    OutlinedTextField(state.value, { text: String -> state.value = text }, label = { Text(label) }, singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else androidx.compose.ui.text.input.VisualTransformation.None)
}

/**
 * The account tab. While a Kids profile is active it first asks for the account password (the
 * parent gate). Then: the household's profiles (rename, delete, add one with an avatar and the Kids flag), the
 * password change, the account's email change, the playback settings (auto-play, the video surface, audio
 * and subtitles, kept per profile), the app's settings (SettingsScreen: account, security, devices,
 * subscription, help; SettingsLambdas: the media cache, app information, diagnostics, Android's app
 * settings) with the legal links (FooterContent), Downloads and My List, and Sign out with its
 * confirmation; the answers of the account calls show as one message line, and the profile calls' message
 * ([profileMessage], cleared through [clearMessage] on leaving the tab) in red under the profiles, as the picker shows it.
 */
@Composable
fun AccountScreen(
    userId: String?, profiles: List<*>, activeProfile: HouseholdProfile?, profileMessage: String?, onPendingCleared: A4.a<*>,
    createProfile: A4.f_2<String, Boolean, String, *>, renameProfile: A4.e<HouseholdProfile, String, *>,
    deleteProfile: A4.c_2<HouseholdProfile, *>, verifyOwner: A4.e<String, Any, *>, updateEmail: A4.f_2<String, String, Any, *>,
    changePassword: A4.f_2<String, String, Any, *>, clearMessage: A4.a<*>, signOut: A4.a<*>, onDownloads: A4.a<*>, onMyList: A4.a<*>,
) {
    val message = remember { mutableStateOf<String?>(null) }
    val verified = remember(activeProfile?.id) { mutableStateOf(activeProfile?.isKidsProfile != true) }
    val ownerPassword = remember { mutableStateOf("") }
    // The parent gate's password dialog (the prompt of PasswordPromptScreen, its confirm button ProfileScreen
    // variant 0): a good password hides it and runs the pending action, which opens the tab (or, later, creates
    // the profile the guard held back).
    val gateShown = remember(activeProfile?.id) { mutableStateOf(!verified.value) }
    val gateError = remember { mutableStateOf<String?>(null) }
    val gatePending = remember(activeProfile?.id) { mutableStateOf<Any?>({ verified.value = true }) }
    if (!verified.value) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            callJava(AccountSettingsScreens.PARENT_VERIFICATION_TITLE)
            TextButton({ gateShown.value = true }) { Text("Enter password") }
        }
    }
    if (gateShown.value) {
        AlertDialog({ gateShown.value = false },
            confirmButton = { callJava(ProfileScreen(verifyOwner, ownerPassword as N.b0_2<*>, gateShown as N.b0_2<*>, gatePending as N.b0_2<*>, gateError as N.b0_2<*>)) },
            dismissButton = { callJava(PasswordPromptScreen(gateShown as N.b0_2<*>, gateError as N.b0_2<*>, 0)) },
            title = { callJava(AccountSettingsScreens.PARENT_VERIFICATION_TITLE) },
            text = { callJava(PasswordPromptScreen(ownerPassword as N.b0_2<*>, gateError as N.b0_2<*>, 1)) })
    }
    if (!verified.value) return
    val newName = remember { mutableStateOf("") }
    val newKids = remember { mutableStateOf(false) }
    val newAvatar = remember { mutableStateOf(DefaultProfileAvatars.findDefault(false).id) }
    val newKidsChanged = remember { StateUpdateCallback(newKids as N.b0_2<*>, newAvatar as N.b0_2<*>, 0) }
    val renaming = remember { mutableStateOf<HouseholdProfile?>(null) }
    val deleting = remember { mutableStateOf<HouseholdProfile?>(null) }
    val renameTo = remember { mutableStateOf("") }
    val newEmail = remember { mutableStateOf("") }
    val emailPassword = remember { mutableStateOf("") }
    val currentPassword = remember { mutableStateOf("") }
    val newPassword = remember { mutableStateOf("") }
    val confirmPassword = remember { mutableStateOf("") }
    val passwordSaving = remember { mutableStateOf(false) }
    val emailSaving = remember { mutableStateOf(false) }
    val confirmSignOut = remember { mutableStateOf(false) }
    // Playback settings, kept per profile in the file the player reads.
    val context = LocalContext.current
    val prefs = remember(activeProfile?.id) { context.getSharedPreferences("talbefen_account_prefs_" + activeProfile?.id, 0) }
    val autoPlay = remember(prefs) { mutableStateOf(prefs.getBoolean("auto_play_next", true)) }
    val hardwareAcceleration = remember(prefs) { mutableStateOf(prefs.getBoolean("hw_accel", true)) }
    val audio = remember(prefs) { mutableStateOf(prefs.getString("audio_sub", "English (Auto)")) }
    val audioChoice = remember { mutableStateOf(false) }
    // The app's settings: the dialogs their rows open, and the connection the diagnostics show.
    val sectionOpened = remember { mutableStateOf(false) }
    val subscription = remember { mutableStateOf(false) }
    val appInformation = remember { mutableStateOf(false) }
    val diagnostics = remember { mutableStateOf(false) }
    val network = remember { connectivity.NetworkMonitor(context) }
    DisposableEffect(network) {
        network.start()
        onDispose { network.stop() }
    }
    // Leaving the tab clears the view model's message.
    DisposableEffect(Unit) { onDispose { clearMessage.a() } }
    LazyColumn(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The header: the account's avatar, name, email, plan badge and the app's tagline.
                callJava(ProfileContent(app.store.SessionStore.getSession()?.email, 0))
                message.value?.let { Text(it, color = Color(theme.AppColors.textSecondary)) }
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Profiles", color = Color(theme.AppColors.textPrimary))
                for (profile in profiles.filterIsInstance<HouseholdProfile>()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(profile.name + if (profile.isKidsProfile) " · Kids" else "", color = Color(theme.AppColors.textSecondary))
                        TextButton({ renaming.value = profile; renameTo.value = profile.name }) { Text("Rename") }
                        if (!profile.isDefault) TextButton({ deleting.value = profile }) { Text("Delete") }
                    }
                }
                renaming.value?.let { profile ->
                    Field("Profile name", renameTo)
                    Button({ renameProfile.h(profile, renameTo.value.trim()); renaming.value = null }) { Text("Save") }
                }
                callJava(AccountSettingsScreens.ADD_PROFILE_TITLE)
                // The name and avatar choice (SettingsLambdas kind 2); the Kids flag also picks that flag's default avatar
                // (StateUpdateCallback kind 0); "Create profile" (LanguageSelectAction kind 0) hands name, flag and the
                // avatar's path to createProfile, behind the parent gate while a Kids profile is active.
                callJava(SettingsLambdas(DefaultProfileAvatars.avatars.first { (it as DefaultProfileAvatar).id == newAvatar.value },
                    newAvatar as runtime.MutableState<*>, newName as runtime.MutableState<*>, 2))
                Row(Modifier.clickable { newKidsChanged.b(!newKids.value) }, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Checkbox(newKids.value, newKidsChanged as (Boolean) -> Unit)
                    Text("Kids profile", color = Color(theme.AppColors.textSecondary))
                }
                Button(LanguageSelectAction(newName as N.b0_2<*>, newAvatar as N.b0_2<*>, createProfile, newKids as N.b0_2<*>, activeProfile,
                    gateShown as N.b0_2<*>, ownerPassword as N.b0_2<*>, gatePending as N.b0_2<*>) as () -> Unit) { Text("Create profile") }
                if (!profileMessage.isNullOrBlank()) app.ui.player.ErrorText(profileMessage)
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                callJava(AccountSettingsScreens.SECURITY_TITLE)
                Field("Current password", currentPassword, secret = true)
                Field("New password", newPassword, secret = true)
                Field("Confirm new password", confirmPassword, secret = true)
                // "Update password" (PasswordFormContent): enabled once the current password is given and the new one
                // (8 or more characters) is confirmed; PasswordUpdateCallback shows the answer as a toast.
                callJava(PasswordFormContent(changePassword, passwordSaving as N.b0_2<*>, currentPassword as N.b0_2<*>, newPassword as N.b0_2<*>,
                    confirmPassword as N.b0_2<*>, sectionOpened as N.b0_2<*>, message as N.b0_2<*>, context))
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                callJava(AccountSettingsScreens.ACCOUNT_DETAILS_TITLE)
                Field("New email", newEmail)
                Field("Password", emailPassword, secret = true)
                // SubmitAction variant 0: its UpdateResultCallback shows the answer and empties the password on success.
                Button(SubmitAction(updateEmail, emailSaving as N.b0_2<*>, message as N.b0_2<*>, newEmail as N.b0_2<*>, emailPassword as N.b0_2<*>, 0)
                    as () -> Unit) { Text("Update email") }
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Playback", color = Color(theme.AppColors.textPrimary))
                SettingsContent(prefs, context, autoPlay, hardwareAcceleration, audio, audioChoice).invoke(currentComposer, 0)
            }
        }
        item {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("Settings", color = Color(theme.AppColors.textPrimary))
                // The account and security rows open their sections, which this tab shows above.
                callJava(SettingsScreen(newEmail as N.MutableState<*>, app.store.SessionStore.getSession()?.email, context, message as N.MutableState<*>, message as N.MutableState<*>,
                    sectionOpened as N.MutableState<*>, currentPassword as N.MutableState<*>, newPassword as N.MutableState<*>,
                    sectionOpened as N.MutableState<*>, subscription as N.MutableState<*>))
                callJava(SettingsLambdas(context, diagnostics as runtime.MutableState<*>, appInformation as runtime.MutableState<*>, 0))
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) { callJava(FooterContent(1, context), this) }
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                TextButton({ onDownloads.a() }) { Text("Downloads") }
                TextButton({ onMyList.a() }) { Text("My List") }
                Button({ confirmSignOut.value = true }) { Text("Sign Out") }
            }
        }
    }
    if (audioChoice.value) {
        // The choices the player knows (PlayerUtils maps them to its language codes).
        AlertDialog({ audioChoice.value = false }, confirmButton = { callJava(ButtonContent(action0 { audioChoice.value = false }, 1)) },
            title = { callJava(AccountSettingsScreens.AUDIO_SUBTITLE_PREFERENCES_TITLE) }, text = {
                // ProfileScreen variant 1: a radio row per choice; choosing one saves it (PreferenceUpdateAction).
                callJava(ProfileScreen(listOf("English (Auto)", "German", "French", "Spanish", "Subtitles Disabled"), prefs, context,
                    audio as N.b0_2<*>, audioChoice as N.b0_2<*>))
            })
    }
    if (subscription.value) {
        AlertDialog({ subscription.value = false }, confirmButton = { TextButton({ subscription.value = false }) { Text("OK") } },
            title = { callJava(AccountSettingsScreens.FREEMIUM_PLAN_TITLE) }, text = { callJava(AccountSettingsScreens.FREEMIUM_PLAN_DESCRIPTION) })
    }
    for ((open, title) in listOf(appInformation to AccountSettingsScreens.APP_INFORMATION_TITLE, diagnostics to AccountSettingsScreens.DIAGNOSTICS_TITLE)) {
        if (!open.value) continue
        val imageCache = android.text.format.Formatter.formatShortFileSize(context, X2.a.a(context).diskCache?.size ?: 0L)
        AlertDialog({ open.value = false }, confirmButton = { callJava(ButtonContent(action0 { open.value = false }, 2)) },
            title = { callJava(title) }, text = { callJava(ScreenContent(1, network.status.value, imageCache)) })
    }
    deleting.value?.let { profile ->
        // The first commit's prompt (AccountMenuContent kind 0) and its Delete button (SettingsLambdas kind 1: delete, then close).
        val delete = object : functions.ActionWithParam<HouseholdProfile, Any?> { override fun apply(p: HouseholdProfile): Any? = deleteProfile.b(p) }
        AlertDialog({ deleting.value = null }, confirmButton = { callJava(SettingsLambdas(delete, profile, deleting, 1)) },
            dismissButton = { callJava(ButtonContent(action0 { deleting.value = null }, 1)) }, text = { callJava(AccountMenuContent(profile, 0)) })
    }
    if (confirmSignOut.value) {
        AlertDialog({ confirmSignOut.value = false }, confirmButton = { Button({ confirmSignOut.value = false; signOut.a() }) { Text("Sign Out") } },
            dismissButton = { callJava(ButtonContent(action0 { confirmSignOut.value = false }, 1)) },
            title = { callJava(AccountSettingsScreens.SIGN_OUT_TITLE) }, text = { callJava(AccountSettingsScreens.SIGN_OUT_CONFIRMATION) })
    }
}

/** A settings row: icon, title, the current value, opened by a click. */
@Composable
fun SettingRow(icon: ImageVector?, title: String, value: String?, onClick: () -> Any?) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon, null)
        TextButton({ onClick() }) { Text(title) }
        value?.let { Text(it, color = Color(theme.AppColors.muted)) }
    }
}

/** A settings switch: icon, title, subtitle and its state; a change goes to [onToggle]. */
@Composable
fun ToggleRow(icon: ImageVector?, title: String, subtitle: String, checked: Boolean, onToggle: (Boolean) -> Any?) {
    Row(Modifier.clickable { onToggle(!checked) }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon, null)
        Column {
            Text(title, color = Color(theme.AppColors.textPrimary))
            Text(subtitle, color = Color(theme.AppColors.muted))
        }
        Checkbox(checked, { on: Boolean -> onToggle(on) })
    }
}

/** A settings action row (ActionRows.ActionRow): the icon, then the title in [color] over the subtitle; a click runs [onClick]. */
@Composable
fun ActionRowContent(icon: Any?, title: String, subtitle: String, color: Long, onClick: A4.a<*>, modifier: Z.q_2?) {
    Row(((modifier ?: Modifier) as Modifier).clickable { onClick.a() }, horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        Icon(icon as ImageVector?, null)
        Column {
            Text(title, color = Color(color))
            Text(subtitle, color = Color(theme.AppColors.muted))
        }
    }
}
