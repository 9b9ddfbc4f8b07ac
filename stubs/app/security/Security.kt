// Stand-in for androidx security-crypto: EncryptedSharedPreferences (EncryptedPrefs, EncryptedEditor),
// MasterKeys. The master key is an AES-256 key kept by this stand-in per alias; key names are stored as
// their HMAC-SHA256, values encrypted with AES-256-GCM (random IV, the stored name as associated data).
package app.security

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.nio.ByteBuffer
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

enum class PrefKeyScheme { AES256_SIV }
enum class PrefValueScheme { AES256_GCM }

object MasterKeys {
    @JvmField val KEY_SPEC = "_androidx_security_master_key_"
    /**
     * Master keys live only in this in-memory map, unlike MasterKeys, which keeps its key in the
     * Android Keystore.
     */
    private val keys = ConcurrentHashMap<String, SecretKey>()

    /** Creates the key for this alias once; returns the alias. */
    @JvmStatic fun getOrCreate(alias: String): String {
        keys.computeIfAbsent(alias) { KeyGenerator.getInstance("AES").apply { init(256) }.generateKey() }
        return alias
    }

    internal fun key(alias: String) = keys[alias] ?: throw SecurityException("No master key $alias")
}

class EncryptedPrefs private constructor(private val prefs: SharedPreferences, masterKey: SecretKey) {
    private val valueKey = SecretKeySpec(derive(masterKey, "value"), "AES")
    private val nameKey = SecretKeySpec(derive(masterKey, "name"), "HmacSHA256")

    internal fun name(key: String): String = Mac.getInstance("HmacSHA256").run {
        init(nameKey)
        Base64.encodeToString(doFinal(key.toByteArray()), Base64.NO_WRAP)
    }

    internal fun encrypt(name: String, plain: ByteArray): String {
        val iv = ByteArray(12).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, valueKey, GCMParameterSpec(128, iv))
        cipher.updateAAD(name.toByteArray())
        return Base64.encodeToString(iv + cipher.doFinal(plain), Base64.NO_WRAP)
    }

    private fun decrypt(key: String): ByteArray? {
        val name = name(key)
        val stored = Base64.decode(prefs.getString(name, null) ?: return null, Base64.NO_WRAP)
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, valueKey, GCMParameterSpec(128, stored, 0, 12))
        cipher.updateAAD(name.toByteArray())
        return cipher.doFinal(stored, 12, stored.size - 12)
    }

    fun getString(key: String, defValue: String?): String? = decrypt(key)?.let { String(it) } ?: defValue
    fun getLong(key: String, defValue: Long): Long = decrypt(key)?.let { ByteBuffer.wrap(it).long } ?: defValue
    fun contains(key: String) = prefs.contains(name(key))
    fun edit() = EncryptedEditor(this, prefs.edit())

    companion object {
        // keyScheme and valueScheme are ignored here, unlike EncryptedSharedPreferences, which
        // builds its name and value ciphers from them.
        @JvmStatic fun create(fileName: String, masterKeyAlias: String, context: Context, keyScheme: PrefKeyScheme, valueScheme: PrefValueScheme) =
            EncryptedPrefs(context.getSharedPreferences(fileName, Context.MODE_PRIVATE), MasterKeys.key(masterKeyAlias))

        private fun derive(key: SecretKey, purpose: String): ByteArray = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key.encoded, "HmacSHA256"))
            doFinal(purpose.toByteArray())
        }
    }
}

/** Changes are kept until commit; clear applies before the puts, as in SharedPreferences. */
class EncryptedEditor internal constructor(private val prefs: EncryptedPrefs, private val editor: SharedPreferences.Editor) {
    fun putString(key: String, value: String?) = apply {
        val name = prefs.name(key)
        if (value == null) editor.remove(name) else editor.putString(name, prefs.encrypt(name, value.toByteArray()))
    }

    fun putLong(key: String, value: Long) = apply {
        val name = prefs.name(key)
        editor.putString(name, prefs.encrypt(name, ByteBuffer.allocate(8).putLong(value).array()))
    }

    fun clear() = apply { editor.clear() }
    fun commit() = editor.commit()
}
