/*
 * Collects standalone helpers and Jetpack Compose UI pieces. canonicalizeHost sends input that
 * contains a colon to parseIpv6 and rewrites the resulting bytes in compressed form; other input
 * goes through IDN and a character screen. parsePrivateKey picks a decoding path from the
 * algorithm OID to rebuild Bouncy Castle post-quantum key parameters, and StripeError maps an
 * error JSON object into a SetupIntent.Error. The composables pass callbacks down from screens
 * bound to view models into small layout pieces and keep short-lived UI flags in remember state.
 * Process-wide mutable top-level vars, such as the edit icon cache and the layout-suppression
 * flag, persist across calls.
 */
package app.compose.util2

import address.details.AddressFormFields
import address.fields.AddressField
import app.model.State as StateInfo
import app.address.AddressUiState
import address.ui.addressFields
import app.afc.info.AfcInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import capture.captureFrame
import capture.captureOverlay
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer
import com.google.common.base.Strings
import com.google.common.base.VerifyException
import com.stripe.android.core.model.StripeJsonUtils
import com.stripe.android.model.SetupIntent
import com.stripe.android.model.parsers.PaymentMethodJsonParser
import dropdown.dropdownFieldState
import app.form.field.ChoiceOption as DropdownOption
import form.addressFormLayout
import image.ImageScale
import image.applyScale
import app.form.field.InputType
import input.textFieldState
import java.io.IOException
import java.net.IDN
import java.net.InetAddress
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.parseHexDigit
import okio.Buffer
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.bc.BCObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers
import org.bouncycastle.asn1.pkcs.PrivateKeyInfo
import org.bouncycastle.crypto.params.AsymmetricKeyParameter
import org.bouncycastle.pqc.asn1.McElieceCCA2PrivateKey
import org.bouncycastle.pqc.asn1.PQCObjectIdentifiers
import org.bouncycastle.pqc.asn1.SPHINCS256KeyParams
import org.bouncycastle.pqc.asn1.XMSSKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTKeyParams
import org.bouncycastle.pqc.asn1.XMSSMTPrivateKey
import org.bouncycastle.pqc.asn1.XMSSPrivateKey
import org.bouncycastle.pqc.crypto.lms.HSSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.lms.LMSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.mceliece.McElieceCCA2PrivateKeyParameters
import org.bouncycastle.pqc.crypto.newhope.NHPrivateKeyParameters
import org.bouncycastle.pqc.crypto.qtesla.QTESLAPrivateKeyParameters
import org.bouncycastle.pqc.crypto.sphincs.SPHINCSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.xmss.BDS
import org.bouncycastle.pqc.crypto.xmss.BDSStateMap
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSMTPrivateKeyParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSPrivateKeyParameters
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil
import org.bouncycastle.util.Arrays
import org.bouncycastle.util.Pack
import org.json.JSONException
import org.json.JSONObject
import app.explore.ResumeApplInfo
import photo.photoCaptureContent
import photo.photoPickerBar
import picker.PickImageContract
import theme.AppColors
import theme.AppTypography
import app.checkout.models.Country as VisaDetails
import androidx.compose.material.IconButton as M2IconButton
import androidx.compose.material.Text as M2Text

// Cached Filled.Edit vector, built on first use.
var editIconCache: ImageVector? = null

var secondaryIconCache: ImageVector? = null

// Whether [method] may carry a request body.
fun hasRequestBody(method: String): Boolean {
    // The comparison is exact and case-sensitive, so only the upper-case strings GET and HEAD
    // return false; every other method name returns true.
    return method != "GET" && method != "HEAD"
}

// Cache availability so a device that lacks the API is not re-tried on every call.
var suppressLayoutSupported = true

/**
 * Suppresses or resumes layout passes on the group. From Android Q the method is public and called
 * directly. On older releases the call is still tried, and the first NoSuchMethodError clears the
 * shared suppressLayoutSupported flag, which turns every later call on any group into a no-op
 * because nothing sets it back to true.
 */
fun ViewGroup.setLayoutSuppressed(suppressed: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        suppressLayout(suppressed)
    } else if (suppressLayoutSupported) {
        try {
            suppressLayout(suppressed)
        } catch (e: NoSuchMethodError) {
            suppressLayoutSupported = false
        }
    }
}

/**
 * Returns a canonical host string, or null when the input cannot be a host. Input with a colon is
 * parsed as IPv6 and written back as hex groups with the longest zero run compressed. Any other
 * input is converted to ASCII with IDN, lowercased and checked for forbidden characters.
 */
fun canonicalizeHost(host: String): String? {
    // If the input contains a ':' it must be an IPv6 address. (Or garbage.)
    if (host.contains(":")) {
        // A bracketed form such as [::1] is parsed without its brackets, and a null from parseIpv6
        // makes the whole call return null.
        val inetAddress = (
            if (host.startsWith("[") && host.endsWith("]")) {
                // Drop the [..] surrounding the address.
                parseIpv6(1, host.length - 1, host)
            } else {
                parseIpv6(0, host.length, host)
            }
            ) ?: return null
        val address = inetAddress.address
        // Sixteen bytes is a genuine IPv6 address. InetAddress turns IPv4-mapped input into a
        // 4-byte address instead, and that case is handled below.
        if (address.size == 16) {
            // The longest run of at least two zero groups is written as "::".
            var longestRunOffset = -1
            var longestRunLength = 0
            var i = 0
            // Scans two bytes (one group) at a time, and the inner loop extends a run while both
            // bytes of a group are zero. A run needs at least 4 bytes (two groups) and must be
            // strictly longer to replace the best one, so the earliest of equal runs wins.
            // Example: 2001:db8:0:0:1:0:0:1 has two 4-byte runs, at offsets 4 and 10, and offset 4
            // is kept.
            while (i < address.size) {
                val currentRunOffset = i
                while (i < 16 && address[i].toInt() == 0 && address[i + 1].toInt() == 0) {
                    i += 2
                }
                val currentRunLength = i - currentRunOffset
                if (currentRunLength > longestRunLength && currentRunLength >= 4) {
                    longestRunOffset = currentRunOffset
                    longestRunLength = currentRunLength
                }
                // Skips the non-zero group that ended the run, or steps past the end after a
                // trailing run.
                i += 2
            }

            val result = Buffer()
            i = 0
            while (i < address.size) {
                // At the start of the run a single colon is written and the run is skipped; the
                // next group adds its own leading colon, which gives "::". A run that reaches the
                // end gets a second colon. Example: 2001:db8:0:0:0:0:0:1 has its run at offset 4
                // with length 10, so i jumps from 4 to 14 and the output is 2001:db8::1.
                if (i == longestRunOffset) {
                    result.writeByte(':'.code)
                    i += longestRunLength
                    if (i == 16) result.writeByte(':'.code)
                } else {
                    if (i > 0) result.writeByte(':'.code)
                    // Rebuilds the 16-bit group big-endian from two bytes, masking each with 0xff
                    // so negative signed bytes do not sign-extend; the bytes 0x0d and 0xb8 give
                    // 0xdb8.
                    val group = (address[i].toInt() and 0xff) shl 8 or (address[i + 1].toInt() and 0xff)
                    result.writeHexadecimalUnsignedLong(group.toLong())
                    i += 2
                }
            }
            return result.readUtf8()
        }
        if (address.size == 4) return inetAddress.getHostAddress() // An IPv4-mapped IPv6 address.
        // Any other length that reaches this point ends in an AssertionError rather than a null
        // result.
        throw AssertionError("Invalid IPv6 address: '$host'")
    }

    // Domain names are case-insensitive, but we use lowercase.
    return try {
        // IDN.toASCII converts internationalized labels to their ASCII-compatible form and throws
        // IllegalArgumentException on input it cannot convert; the catch below turns that into
        // null.
        val result = IDN.toASCII(host)
        // Locale.US keeps the lowercasing independent of the device locale, so a locale such as
        // Turkish cannot change which letters result.
        val result2 = result.lowercase(Locale.US)
        // A conversion that produces no characters is rejected.
        if (result2.isEmpty()) {
            return null
        }

        // Reject control characters, non-ASCII and URL delimiters.
        if (result2.any {
                it.code <= '\u001f'.code ||
                        it.code >= '\u007f'.code ||
                        " #%/:?@[\\]".indexOf(it) != -1
            }) {
            return null
        }

        result2
    } catch (_: IllegalArgumentException) {
        null // Malformed.
    }
}

/**
 * Throws VerifyException only when expression is false. The receiver, even when null, is the one
 * argument that Guava's lenientFormat places into errorMessageTemplate; a true expression does
 * nothing.
 */
fun Any?.verifyOrThrow(errorMessageTemplate: String, expression: Boolean) {
    if (!expression) throw VerifyException(Strings.lenientFormat(errorMessageTemplate, this))
}

/**
 * Only isErrorTypeEqualsToAnything lacks a default, so a one-argument call uses the simple type
 * system context and the default preparator and refiner. The two positional flags between the
 * equality flags and the components are fixed to false and true.
 */
fun createContext(
    isErrorTypeEqualsToAnything: Boolean,
    isStubTypeEqualsToAnything: Boolean = true,
    typeSystemContext: ClassicTypeSystemContext = SimpleClassicTypeSystemContext.INSTANCE,
    kotlinTypePreparator: KotlinTypePreparator = KotlinTypePreparator.Default.INSTANCE,
    kotlinTypeRefiner: KotlinTypeRefiner = KotlinTypeRefiner.Default.INSTANCE
): TypeCheckerState {
    return TypeCheckerState(
        isErrorTypeEqualsToAnything,
        isStubTypeEqualsToAnything,
        false,
        true,
        typeSystemContext,
        kotlinTypePreparator,
        kotlinTypeRefiner
    )
}

/**
 * Turns a PKCS#8 PrivateKeyInfo into a Bouncy Castle key parameter object by testing the algorithm
 * OID against each supported scheme in turn; the first match decides how the private key octets
 * are decoded. An OID that matches none of them and is not McEliece CCA2 ends in a
 * RuntimeException. Serialized BDS state that needs a missing class surfaces as an IOException.
 */
@Throws(IOException::class)
fun parsePrivateKey(keyInfo: PrivateKeyInfo): AsymmetricKeyParameter {
    val algId = keyInfo.privateKeyAlgorithm
    val algOID = algId.algorithm

    // Every qTESLA variant sits below the qTESLA arc.
    if (algOID.on(BCObjectIdentifiers.qTESLA)) {
        // The key body is a raw octet string and is handed over as it is.
        val privateKey = ASN1OctetString.getInstance(keyInfo.parsePrivateKey())
        val securityCategory = lm.c_2.i.get(algId.algorithm) as Int
        return QTESLAPrivateKeyParameters(securityCategory, privateKey.octets)
    }
    // SPHINCS-256 keys also store their octets directly, and the second argument is built from the
    // algorithm parameters.
    if (algOID == BCObjectIdentifiers.sphincs256) {
        val keyData = ASN1OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        return SPHINCSPrivateKeyParameters(keyData, lm.c_2.f(SPHINCS256KeyParams.getInstance(algId.parameters)))
    }
    if (algOID == BCObjectIdentifiers.newHope) {
        val keyEnc = ASN1OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        // The key is a little-endian sequence of shorts.
        val keyShorts = ShortArray(keyEnc.size / 2)
        // Each short takes its high byte from offset + 1 and its low byte from offset, both masked
        // against sign extension, so the bytes 0x34, 0x12 become 0x1234. An odd byte count leaves
        // the last byte unread, because the array holds size / 2 shorts.
        for (i in keyShorts.indices) {
            val offset = i * 2
            keyShorts[i] = ((keyEnc[offset + 1].toInt() and 0xff) shl 8 or (keyEnc[offset].toInt() and 0xff)).toShort()
        }
        return NHPrivateKeyParameters(keyShorts)
    }
    // HSS/LMS keys begin with a 4-byte big-endian level count, which every branch below strips
    // before decoding.
    if (algOID == PKCSObjectIdentifiers.id_alg_hss_lms_hashsig) {
        val keyEnc = ASN1OctetString.getInstance(keyInfo.parsePrivateKey()).octets
        val pubKey = keyInfo.publicKeyData
        // A leading level count of 1 means a single LMS tree, anything else is HSS.
        if (Pack.bigEndianToInt(keyEnc, 0) == 1) {
            // When the PrivateKeyInfo also carries public key data, its first 4 bytes are dropped
            // as well and it goes to the LMS decoder together with the private part.
            if (pubKey != null) {
                val pubEnc = pubKey.octets
                return LMSPrivateKeyParameters.getInstance(
                    Arrays.copyOfRange(keyEnc, 4, keyEnc.size),
                    Arrays.copyOfRange(pubEnc, 4, pubEnc.size)
                )
            }
            return LMSPrivateKeyParameters.getInstance(Arrays.copyOfRange(keyEnc, 4, keyEnc.size))
        }
        // For HSS the public key octets are passed whole, unlike the LMS branch above.
        if (pubKey != null) {
            val pubEnc = pubKey.octets
            return HSSPrivateKeyParameters.getInstance(Arrays.copyOfRange(keyEnc, 4, keyEnc.size), pubEnc)
        }
        return HSSPrivateKeyParameters.getInstance(Arrays.copyOfRange(keyEnc, 4, keyEnc.size))
    }
    if (algOID == BCObjectIdentifiers.xmss) {
        // XMSS: the tree height comes from the algorithm parameters and the private fields from
        // the parsed key structure. The builder receives the XMSSParameters first, and the index,
        // seeds and root are then copied field by field.
        val keyParams = XMSSKeyParams.getInstance(algId.parameters)
        val treeDigest = keyParams.treeDigest.algorithm
        val xmssPrivateKey = XMSSPrivateKey.getInstance(keyInfo.parsePrivateKey())
        try {
            val keyBuilder = XMSSPrivateKeyParameters.Builder(
                XMSSParameters(keyParams.height, lm.c_2.b(treeDigest))
            )
                .withIndex(xmssPrivateKey.index)
                .withSecretKeySeed(xmssPrivateKey.secretKeySeed)
                .withSecretKeyPRF(xmssPrivateKey.secretKeyPRF)
                .withPublicSeed(xmssPrivateKey.publicSeed)
                .withRoot(xmssPrivateKey.root)
            // A non-zero version means the structure carries maxIndex; with version 0,
            // withMaxIndex is never called.
            if (xmssPrivateKey.version != 0) {
                keyBuilder.withMaxIndex(xmssPrivateKey.maxIndex)
            }
            // The optional BDS state is stored in serialized form. It is deserialized as a BDS
            // object and bound to the tree digest before it is attached, and a missing class
            // during deserialization is rethrown as an IOException that keeps the original
            // message.
            if (xmssPrivateKey.bdsState != null) {
                val bds = XMSSUtil.deserialize(xmssPrivateKey.bdsState, BDS::class.java) as BDS
                keyBuilder.withBDSState(bds.withWOTSDigest(treeDigest))
            }
            return keyBuilder.build()
        } catch (e: ClassNotFoundException) {
            throw IOException("ClassNotFoundException processing BDS state: " + e.message)
        }
    }
    if (algOID == PQCObjectIdentifiers.xmss_mt) {
        // XMSS^MT follows the XMSS branch but adds the layer count to the parameters and restores
        // a BDSStateMap instead of a single BDS.
        val keyParams = XMSSMTKeyParams.getInstance(algId.parameters)
        val treeDigest = keyParams.treeDigest.algorithm
        try {
            val xmssMtPrivateKey = XMSSMTPrivateKey.getInstance(keyInfo.parsePrivateKey())
            val keyBuilder = XMSSMTPrivateKeyParameters.Builder(
                XMSSMTParameters(keyParams.height, keyParams.layers, lm.c_2.b(treeDigest))
            )
                .withIndex(xmssMtPrivateKey.index)
                .withSecretKeySeed(xmssMtPrivateKey.secretKeySeed)
                .withSecretKeyPRF(xmssMtPrivateKey.secretKeyPRF)
                .withPublicSeed(xmssMtPrivateKey.publicSeed)
                .withRoot(xmssMtPrivateKey.root)
            if (xmssMtPrivateKey.version != 0) {
                keyBuilder.withMaxIndex(xmssMtPrivateKey.maxIndex)
            }
            if (xmssMtPrivateKey.bdsState != null) {
                val bdsState = XMSSUtil.deserialize(xmssMtPrivateKey.bdsState, BDSStateMap::class.java) as BDSStateMap
                keyBuilder.withBDSState(bdsState.withWOTSDigest(treeDigest))
            }
            return keyBuilder.build()
        } catch (e: ClassNotFoundException) {
            throw IOException("ClassNotFoundException processing BDS state: " + e.message)
        }
    }
    // McEliece CCA2 is the last accepted OID, so any OID not matched above and not equal to this
    // one is rejected here.
    if (algOID != PQCObjectIdentifiers.mcElieceCca2) {
        throw RuntimeException("algorithm identifier in private key not recognised")
    }
    // n, k, field, Goppa polynomial and p are copied from the parsed ASN.1 key, and the last
    // argument is built from the stored digest algorithm OID.
    val mKey = McElieceCCA2PrivateKey.getInstance(keyInfo.parsePrivateKey())
    return McElieceCCA2PrivateKeyParameters(
        mKey.n,
        mKey.k,
        mKey.field,
        mKey.goppaPoly,
        mKey.p,
        lm.c_2.c(mKey.digest.algorithm)
    )
}

/**
 * Shows a surface with a button that opens a dialog of the center's employee names. The flag lives
 * in remember, so it survives recomposition but resets when this composable leaves the
 * composition. The button sets it, and any dismissal clears it, including the close icon in the
 * dialog header.
 */
@Composable
fun showAfcInfo(
    modifier: Modifier = Modifier,
    afcInfo: AfcInfo
) {
    // keep dialog visibility local to this composable
    val showEmployees = remember { mutableStateOf(false) }

    styledSurface(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp
    ) {
        viewAllButton(onClick = { showEmployees.value = true })
    }

    // render the employees dialog when requested
    if (showEmployees.value) {
        // Employees are reduced to their names before being handed over, because the dialog prints
        // plain strings.
        showEmployeesDialog(
            afcCity = afcInfo.city,
            employees = afcInfo.employees.map { it.name },
            onDismissRequest = { showEmployees.value = false }
        )
    }
}

/**
 * A thin wrapper over the Material Surface. The content color comes from contentColorFor(color),
 * so text and icons inside get the theme's matching content color when the background is a theme
 * color.
 */
@Composable
fun styledSurface(
    modifier: Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    color: Color = MaterialTheme.colors.surface,
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier,
        shape = shape,
        color = color,
        contentColor = contentColorFor(color),
        border = border,
        elevation = elevation,
        content = content
    )
}

/**
 * A row with a white icon and a white title that names the country. weight(1f) gives the title all
 * the width left after the 24dp icon.
 */
@Composable
fun continueButton(
    modifier: Modifier = Modifier,
    visaDetails: VisaDetails
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(2131231835),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = Color.White
        )
        Text(
            "Continue ${visaDetails.countryName} Visa",
            modifier = Modifier
                .weight(1f)
                .padding(start = 6.dp),
            color = Color.White,
            style = AppTypography.titleBold
        )
    }
}

/**
 * Draws a bitmap through Glide inside a full-width box that shimmers until loading finishes.
 * isLoaded starts false and is set only by the callback handed to applyScale, so the placeholder
 * stays visible until that callback runs. A null bitmap is still passed to Glide as the model.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun showBitmap(
    modifier: Modifier = Modifier,
    contentScale: ImageScale = ImageScale.CENTER_CROP,
    bitmap: Bitmap?
) {
    // shimmer until the image has been loaded
    val isLoaded = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .placeholder(
                visible = !isLoaded.value,
                color = Color.LightGray.copy(alpha = 0.3f),
                highlight = PlaceholderHighlight.shimmer(Color.Gray.copy(alpha = 0.5f))
            )
    ) {
        GlideImage(
            model = bitmap,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            requestBuilderTransform = { it.applyScale(contentScale) { isLoaded.value = true } }
        )
    }
}

/**
 * Uses the same loading pattern as showBitmap, but with a URL as the model and optional padding
 * around the image. The shimmer covers the whole box, padding included.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun loadImage(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    contentScale: ImageScale = ImageScale.CENTER_CROP,
    imageUrl: String
) {
    // shimmer until the image has been loaded
    val isLoaded = remember { mutableStateOf(false) }
    Box(
        modifier = modifier
            .fillMaxWidth()
            .placeholder(
                visible = !isLoaded.value,
                color = Color.LightGray.copy(alpha = 0.3f),
                highlight = PlaceholderHighlight.shimmer(Color.Gray.copy(alpha = 0.5f))
            )
    ) {
        GlideImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            requestBuilderTransform = { it.applyScale(contentScale) { isLoaded.value = true } }
        )
    }
}

/**
 * Lists each required document as text in a FlowRow, which wraps items onto new lines with 12dp
 * gaps in both directions. The rating banner appears below only while loading is true, and an
 * empty list leaves just the heading.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showDocuments(
    modifier: Modifier = Modifier,
    clpDocuments: List<String>,
    loading: Boolean
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            "Documents Required",
            style = AppTypography.heading
        )
        FlowRow(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            clpDocuments.forEach { document ->
                Text(document, style = AppTypography.body)
            }
        }
        if (loading) ratingBanner(Modifier.padding(top = 14.dp))
    }
}

/**
 * A dialog with a header and one Text per employee name; usePlatformDefaultWidth = false lifts the
 * platform's width limit. The header's close button calls onDismissRequest, so it closes the
 * dialog the same way as tapping outside or pressing back.
 */
@Composable
fun showEmployeesDialog(
    afcCity: String,
    employees: List<String>,
    onDismissRequest: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Column {
            employeesHeader(city = afcCity, onViewAllEmployees = onDismissRequest)
            employees.forEach { employee -> Text(employee) }
        }
    }
}

/**
 * Connects the address view model to the form. The UI state is collected as Compose state, so each
 * new emission recomposes addressContent. Both actions pass onConfirmLocation into the view model
 * calls instead of invoking it here.
 */
@Composable
fun addressScreen(
    viewModel: AddressViewModel,
    onConfirmLocation: () -> Unit
) {
    val state = viewModel.uiState.collectAsState()

    addressContent(
        uiState = state.value,
        onUseCurrentLocation = {
            viewModel.useCurrentLocation(onConfirmLocation)
        },
        onSaveAddress = {
            viewModel.saveAddress(it, onConfirmLocation)
        }
    )
}

@Composable
fun addressContent(
    uiState: AddressUiState,
    onUseCurrentLocation: () -> Unit,
    onSaveAddress: (Any?) -> Unit
) {
    // addressFormLayout receives the current-location action, and the field content built from the
    // UI state receives the save callback.
    addressFormLayout(onUseCurrentLocation) {
        addressFields(uiState, onSaveAddress)
    }
}

/**
 * A screen with a gallery launcher and a capture area. The launcher forwards the nullable picked
 * Uri to onImageSelected. capturedImage is a single remembered state shared by the bottom bar and
 * the capture content, so a bitmap that one of them sets is seen by the other.
 */
@Composable
fun photoPicker(
    visaDetails: VisaDetails?,
    onPhotoDetected: (Bitmap) -> Unit,
    onImageSelected: (Uri?) -> Unit
) {
    val photoPickerLauncher = rememberLauncherForActivityResult(PickImageContract()) {
        onImageSelected(it)
    }

    val capturedImage = remember { mutableStateOf<Bitmap?>(null) }
    Scaffold(
        bottomBar = { photoPickerBar(capturedImage, photoPickerLauncher) }
    ) {
        photoCaptureContent(visaDetails, capturedImage, onPhotoDetected)
    }
}

/**
 * Binds the photo view model to photoPicker and passes the destination country from the current UI
 * state.
 */
@Composable
fun photoScreen(
    viewModel: PhotoViewModel,
    onShowPreview: () -> Unit,
    onComplete: () -> Unit
) {
    val uiState = viewModel.photoUiState.collectAsState().value
    val scope = rememberCoroutineScope()

    photoPicker(
        uiState.destCountry,
        onPhotoDetected = { photo ->
            scope.launch {
                viewModel.onPhotoDetected(photo)
                onShowPreview()
            }
        },
        onImageSelected = { uri ->
            viewModel.onImageSelected(uri, onShowPreview)
        }
    )
}

@Composable
fun captureAnimation(
    modifier: Modifier = Modifier,
    isCaptured: Boolean,
    onCaptureAnimComplete: () -> Unit
) {
    Box(modifier = modifier) {
        // Both states are keyed on isCaptured, so toggling it recreates them at 0f and 3, which
        // resets the fade and the countdown.
        val overlayAlpha = remember(isCaptured) { mutableFloatStateOf(0f) }
        // Setting the target to 1f fades animatedAlpha linearly from 0 to 1 over 500 ms. The
        // background multiplies it by 0.5, so the dim layer peaks at half-opaque black, and
        // captureFrame receives the same 0 to 1 value.
        val animatedAlpha by animateFloatAsState(
            targetValue = overlayAlpha.floatValue,
            animationSpec = tween(durationMillis = 500, easing = LinearEasing),
            label = ""
        )
        val countdown = remember(isCaptured) { mutableIntStateOf(3) }
        // When isCaptured becomes true, this starts the fade and then counts 3, 2, 1, 0, one step
        // per second, so 0 is reached about 3 seconds later. The effect restarts whenever
        // isCaptured changes and does nothing while it is false.
        LaunchedEffect(isCaptured) {
            if (isCaptured) {
                overlayAlpha.floatValue = 1f
                while (countdown.intValue > 0) {
                    delay(1000)
                    countdown.intValue--
                }
            }
        }
        // notify once the countdown has run out
        LaunchedEffect(isCaptured, countdown.intValue) {
            // The countdown is also a key, so this effect reruns on every tick and calls
            // onCaptureAnimComplete once per capture, when the value reaches 0 while captured.
            if (isCaptured && countdown.intValue == 0) onCaptureAnimComplete()
        }

        // Alpha 0 hides the whole countdown box while not captured, even though its text still
        // reads 3.
        Box(
            modifier = Modifier
                .alpha(if (isCaptured) 1f else 0f)
                .fillMaxSize()
                .background(Color.Black.copy(alpha = animatedAlpha * 0.5f), RectangleShape),
            contentAlignment = Alignment.Center
        ) {
            M2Text(
                countdown.intValue.toString(),
                color = Color.White,
                style = AppTypography.display.copy(fontSize = 60.sp)
            )
        }
        // Drawn after the countdown box, so it sits on top of it; the empty trailing lambda is
        // passed as its content.
        captureOverlay(
            Modifier
                .fillMaxSize()
                .padding(bottom = 0.dp)
        ) { }
        captureFrame(
            Modifier
                .align(Alignment.Center)
                .fillMaxSize(0.9f),
            animatedAlpha
        )
    }
}

/**
 * A five-segment progress bar under a label. When verified, 4 of 5 segments are filled (80%);
 * otherwise 3 of 5 (60%), which matches the text.
 */
@Composable
fun showProgress(
    modifier: Modifier = Modifier,
    verified: Boolean
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            if (verified) "80% complete" else "60% complete",
            color = Color(0xFF12B736),
            style = AppTypography.caption
        )

        Row(modifier = Modifier.padding(top = 6.dp)) {
            val done = if (verified) 4 else 3
            // Every segment has weight 1, so all five share the width equally, and each one after
            // the first gets a 4dp leading gap. Index i is filled when i < done; for example, done
            // = 3 colors indices 0, 1 and 2.
            for (i in 0 until 5) {
                val color = if (i < done) Color(0xFF12B736) else Color(0xFFCDDFDF)

                Box(
                    modifier = Modifier
                        .padding(start = if (i > 0) 4.dp else 0.dp)
                        .weight(1f)
                        .height(2.dp)
                        .clip(CircleShape)
                        .background(color, RectangleShape)
                )
            }
        }
    }
}

/**
 * A card for resuming an unfinished application: progress based on the passport flag, a close
 * button, country and ETA lines, a fixed "Apply within 12 minutes" line, and a button that hands
 * resumeApplInfo back to the caller.
 */
@Composable
fun resumeApplicationBanner(
    modifier: Modifier = Modifier,
    resumeApplInfo: ResumeApplInfo,
    onResumeApplication: (ResumeApplInfo) -> Unit,
    onCloseResumeBanner: () -> Unit
) {
    // The order of the modifiers matters. The first padding is an outer margin outside the rounded
    // background, and the last padding is inner spacing inside it. The inner padding covers only
    // start and bottom, because the children add their own top and end padding.
    Column(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.bannerBackground, RectangleShape)
            .padding(start = 20.dp, bottom = 20.dp)
    ) {
        Row {
            showProgress(
                Modifier
                    .weight(1f)
                    .padding(top = 20.dp, end = 24.dp),
                resumeApplInfo.isPassportDone
            )
            IconButton(onClick = onCloseResumeBanner) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        continueButton(Modifier.padding(top = 12.dp, end = 16.dp), resumeApplInfo.country)
        visaLabel(Modifier.padding(top = 10.dp, end = 16.dp), resumeApplInfo.eta)
        // Only "Apply within " gets a white span; "12 minutes" takes the green color set on the
        // Text.
        val applyWithin = buildAnnotatedString {
            withStyle(SpanStyle(color = Color.White)) {
                append("Apply within ")
            }
            append("12 minutes")
        }
        Text(
            applyWithin,
            modifier = Modifier.padding(top = 10.dp, end = 16.dp),
            color = Color(0xFF21D649),
            style = AppTypography.body
        )
        // clip comes before background and clickable, so both the fill and the touch ripple follow
        // the 12dp rounded corners. The last padding sizes the button around its label.
        Box(
            modifier = Modifier
                .padding(top = 14.dp, end = 16.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.buttonBackground, RectangleShape)
                .clickable { onResumeApplication(resumeApplInfo) }
                .padding(horizontal = 32.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Finish Application",
                style = AppTypography.button
            )
        }
    }
}

/**
 * A rating callout: a rounded background box that matches the height of the row drawn over it,
 * holding an image and three lines of text, the last of them bold.
 */
@Composable
fun ratingBanner(
    modifier: Modifier = Modifier
) {
    // the background box takes the height of the row drawn on top of it
    Box(modifier = modifier.height(IntrinsicSize.Max)) {
        // fillMaxSize here is bounded by the parent's IntrinsicSize.Max height, so this layer
        // matches the row's tallest child instead of taking every bit of space offered.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxSize()
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.ratingBackground, RectangleShape)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 4.dp, bottom = 4.dp)
        ) {
            // offset moves the image 18dp down after layout without changing the row's measured
            // height, so the lower part of the image hangs past the banner's bottom edge.
            Image(
                painter = painterResource(2131231741),
                contentDescription = null,
                modifier = Modifier
                    .offset(y = 18.dp)
                    .align(Alignment.Bottom)
                    .size(152.dp, 78.dp)
            )
            // The newline appends split the text into three lines, and only the last line takes
            // the bold body style.
            val rating = buildAnnotatedString {
                append("45k+ users rated")
                append("\n")
                append("uploading passport as")
                append("\n")
                withStyle(AppTypography.bodyBold.toSpanStyle()) {
                    append("extremely easy")
                }
            }
            Text(
                rating,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 4.dp),
                style = AppTypography.body
            )
        }
    }
}

@Composable
fun visaLabel(
    modifier: Modifier = Modifier,
    country: String
) {
    // The prefix "Visa on " is styled with the body span, while the country uses the Text's
    // bodyMedium style; both are white.
    val text = buildAnnotatedString {
        withStyle(AppTypography.body.toSpanStyle()) {
            append("Visa on ")
        }
        append(country)
    }
    Text(
        text,
        modifier = modifier,
        color = Color.White,
        style = AppTypography.bodyMedium
    )
}

/**
 * A chip: a bordered, rounded row with an 18dp black-tinted icon taken from the drawable resource
 * id in icon, followed by the label.
 */
@Composable
fun iconLabel(
    modifier: Modifier = Modifier,
    label: String,
    icon: Int
) {
    Row(
        modifier = modifier
            .border(1.dp, AppColors.chipBorder, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = Color.Black
        )
        Text(
            text = label,
            modifier = Modifier.padding(start = 5.dp),
            style = AppTypography.body
        )
    }
}

/**
 * The title and the close button split the row's width 8:1 by weight, so the title gets 8/9 of it,
 * and a divider ends the header. The close button calls onViewAllEmployees.
 */
@Composable
fun employeesHeader(
    modifier: Modifier = Modifier,
    city: String,
    onViewAllEmployees: () -> Unit
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            M2Text(
                text = "Employees at $city Fulfillment Center",
                modifier = Modifier
                    .weight(8f)
                    .fillMaxWidth(),
                style = AppTypography.titleBold
            )
            M2IconButton(
                onClick = onViewAllEmployees,
                modifier = Modifier.weight(1f)
            ) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        }
        Divider()
    }
}

/**
 * An outlined, clickable box. The border is drawn before clip, and clip comes before clickable, so
 * the ripple stays inside the 12dp rounded corners.
 */
@Composable
fun viewAllButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .border(1.dp, AppColors.primary, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .clickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        M2Text(
            "View All Employees",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            color = AppColors.primary,
            style = AppTypography.label
        )
    }
}

/**
 * Parses the IPv6 text in input from pos up to limit into 16 bytes, or returns null on any syntax
 * error. b is the next byte to write, compress is the byte offset just after a "::", and
 * groupOffset is the input index where the latest hex group began. Groups are written left to
 * right, a trailing embedded IPv4 part replaces the last group, and at the end the bytes after
 * "::" are moved to the tail with zeros filling the gap.
 */
fun parseIpv6(pos: Int, limit: Int, input: String): InetAddress? {
    val address = ByteArray(16)
    var b = 0
    var compress = -1
    var groupOffset = -1

    var i = pos
    while (i < limit) {
        if (b == address.size) return null // Too many groups.

        // Read a delimiter.
        if (i + 2 <= limit && input.startsWith("::", startIndex = i)) {
            // Compression "::" delimiter, allowed once anywhere in the input.
            if (compress != -1) return null // Multiple "::" delimiters.
            // The "::" itself reserves one zero group, because b advances by 2 before compress is
            // recorded. For "::1", b = 2 and compress = 2 before group 1 is read.
            i += 2
            b += 2
            compress = b
            if (i == limit) break // The string ends in "::".
            if (b == address.size) return null // Too many groups.
        } else if (b != 0) {
            if (input.startsWith(":", startIndex = i)) {
                i++
            } else if (input.startsWith(".", startIndex = i)) {
                // The previous group starts an embedded IPv4 address; rewind and parse it.
                var addressOffset = b - 2
                // addressOffset = b - 2 overwrites the two bytes just written for the group that
                // turned out to be decimal, and j restarts at that group's first character.
                val addressStart = addressOffset
                var j = groupOffset
                while (j < limit) {
                    if (addressOffset == address.size) return null // Too many groups.
                    // The first octet needs no dot, and each later one must be preceded by '.'.
                    if (addressOffset != addressStart) {
                        if (input[j] != '.') return null // Wrong delimiter.
                        j++
                    }
                    var value = 0
                    val groupStart = j
                    while (j < limit) {
                        val c = input[j]
                        if (c < '0' || c > '9') break
                        // value == 0 after at least one digit means the octet began with 0 and has
                        // more digits, so "01" fails while "0" alone passes.
                        if (value == 0 && groupStart != j) return null // Leading zero.
                        value = value * 10 + c.code - '0'.code
                        // Checked after each digit, so "256" or "1000" is rejected as soon as the
                        // value passes 255.
                        if (value > 255) return null // Out of range.
                        j++
                    }
                    if (j - groupStart == 0) return null // No digits.
                    address[addressOffset] = value.toByte()
                    addressOffset++
                }
                if (addressOffset != b + 2) return null // Too few groups.
                b += 2
                // The IPv4 part must end the address, so parsing stops here; any character after
                // the last octet has already failed the dot check above.
                break
            } else {
                return null // Wrong delimiter.
            }
        }

        // Read a group, one to four hex digits.
        var value = 0
        // groupOffset records where this group starts, so a later '.' can read it again as
        // decimal.
        groupOffset = i
        while (i < limit) {
            val hexDigit = input[i].parseHexDigit()
            if (hexDigit == -1) break
            // Each hex digit shifts the value left by 4, so "db8" gives 0xdb8. A fifth digit is
            // caught by the length check below, not by overflow.
            value = (value shl 4) + hexDigit
            i++
        }
        val groupLength = i - groupOffset
        if (groupLength == 0 || groupLength > 4) return null // Group is the wrong size.

        // Stored big-endian, high byte first, so 0xdb8 becomes 0x0d, 0xb8.
        address[b++] = (value.ushr(8) and 0xff).toByte()
        address[b++] = (value and 0xff).toByte()
    }

    // Example "::1": b = 4 and compress = 2, so the 2 bytes at offset 2 move to offsets 14 and 15,
    // and bytes 2 to 13 are zeroed, which gives the loopback address.
    if (b != address.size) {
        if (compress == -1) return null // Too few groups and no "::" to expand.

        // Shift the suffix so that the "::" is filled with zeros.
        System.arraycopy(address, compress, address, address.size - (b - compress), b - compress)
        address.fill(0.toByte(), compress, compress + (address.size - b))
    }

    // With a literal byte array, getByAddress does no name lookup. An IPv4-mapped address comes
    // back as a 4-byte Inet4Address, which canonicalizeHost handles separately.
    return InetAddress.getByAddress(address)
}

/**
 * Builds the address form's field states, keyed by AddressField in enum declaration order, which
 * the LinkedHashMap keeps when iterated. Flat, Area, City and Pin become required text fields
 * seeded from details, with null values when details is null. State becomes a dropdown over the
 * given states, and any other enum value is left out of the map.
 */
@Composable
fun addressErrors(
    details: AddressFormFields?,
    selectedState: StateInfo?,
    states: List<StateInfo>
): LinkedHashMap<AddressField, Any?> {
    val fields = LinkedHashMap<AddressField, Any?>()
    for (field in AddressField.values()) {
        when (field) {
            AddressField.Flat -> fields[field] = textFieldState(
                details?.flat, true, "This field is required",
                label = "Flat/House No/Building/Apartment"
            )
            AddressField.Area -> fields[field] = textFieldState(
                details?.area, true, "This field is required",
                label = "Area/Sector/Street"
            )
            AddressField.City -> fields[field] = textFieldState(
                details?.city, true, "This field is required",
                label = "City"
            )
            AddressField.State -> {
                // Each state becomes an option made of its name and code, and an empty list yields
                // a dropdown with no options.
                val options = states.map { DropdownOption(it.stateName, it.stateCode) }
                // A preselection is built only when a state is given and has a non-null name;
                // otherwise the dropdown starts with nothing selected.
                val selection = if (selectedState != null && selectedState.stateName != null) {
                    DropdownOption(selectedState.stateName, selectedState.stateCode)
                } else {
                    null
                }
                fields[field] = dropdownFieldState(selection, "This field is required", null, "State", options)
            }
            // Pin uses the PinCode input type, and its error message asks for 6 digits.
            AddressField.Pin -> fields[field] = textFieldState(
                details?.pinCode, true, "A 6 digit PinCode is required",
                inputType = InputType.PinCode,
                label = "PinCode"
            )
            else -> {}
        }
    }
    return fields
}

/**
 * Returns the 24x24 edit vector. It is built on the first call and stored in editIconCache, so
 * later calls return the same instance.
 */
fun getEditIcon(): ImageVector {
    editIconCache?.let { return it }
    val fill = SolidColor(Color.Black)
    // Two closed subpaths in 24-unit viewport coordinates, one starting at (3, 17.25) and a
    // smaller one at (20.71, 7.04), both filled solid black at full alpha.
    val pathData = PathBuilder().apply {
        moveTo(3.0f, 17.25f)
        verticalLineTo(21.0f)
        horizontalLineToRelative(3.75f)
        lineTo(17.81f, 9.94f)
        lineToRelative(-3.75f, -3.75f)
        lineTo(3.0f, 17.25f)
        close()
        moveTo(20.71f, 7.04f)
        curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
        lineToRelative(-2.34f, -2.34f)
        curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
        lineToRelative(-1.83f, 1.83f)
        lineToRelative(3.75f, 3.75f)
        lineToRelative(1.83f, -1.83f)
        close()
    }.nodes
    return ImageVector.Builder(
        name = "Filled.Edit",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f,
        autoMirror = false
    ).addPath(
        pathData = pathData,
        fill = fill,
        fillAlpha = 1.0f,
        strokeAlpha = 1.0f
    ).build().also { editIconCache = it }
}

/**
 * Builds a SetupIntent.Error from a Stripe error JSON object. The text fields are read with
 * StripeJsonUtils.optString, and the nested payment_method object is parsed only when it is
 * present. type is matched against each enum entry's code and stays null when it is missing or
 * matches no entry, so an unknown type gives null rather than an exception.
 */
@Throws(JSONException::class)
fun StripeError(json: JSONObject): SetupIntent.Error {
    val code = StripeJsonUtils.optString(json, "code")
    val declineCode = StripeJsonUtils.optString(json, "decline_code")
    val docUrl = StripeJsonUtils.optString(json, "doc_url")
    val message = StripeJsonUtils.optString(json, "message")
    val param = StripeJsonUtils.optString(json, "param")
    val paymentMethodJson = json.optJSONObject("payment_method")
    val paymentMethod = if (paymentMethodJson != null) {
        PaymentMethodJsonParser().parse(paymentMethodJson)
    } else {
        null
    }
    val typeCode = StripeJsonUtils.optString(json, "type")
    val type = SetupIntent.Error.Type.entries.firstOrNull { it.code == typeCode }

    return SetupIntent.Error(
        code,
        declineCode,
        docUrl,
        message,
        param,
        paymentMethod,
        type
    )
}
