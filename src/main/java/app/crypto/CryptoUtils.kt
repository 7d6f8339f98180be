/*
 * Static helpers with no data flowing between them: stacking a multi-paragraph layout on one
 * canvas, testing an affine point against a prime-field elliptic curve, hashing a stream to
 * lowercase hex, and writing a big-endian int. JvmStatic and JvmField expose them to Java as plain
 * statics, and sharedState is a mutable static slot these helpers never touch.
 */
package app.crypto

import app.bytes.ByteSink
import app.decoration.TextDecoration
import app.drawing.DrawStyle
import app.graphics.DrawBrush
import app.graphics.DrawCanvas
import app.graphics.DrawShadow
import app.names.Name
import app.names.QualifiedName
import app.state.SharedState
import app.text.MultiParagraph
import app.text.ParagraphInfo
import java.io.BufferedInputStream
import java.math.BigInteger
import java.security.MessageDigest
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.EllipticCurve

object CryptoUtils {

    @JvmField
    var sharedState: SharedState? = null

    @JvmStatic
    fun childOf(name: String, parent: QualifiedName): QualifiedName = parent.child(Name.identifier(name))

    /** Paints each paragraph, moving the canvas down by the paragraph's height after each one. */
    @JvmStatic
    fun drawItems(
        multiParagraph: MultiParagraph,
        canvas: DrawCanvas,
        brush: DrawBrush,
        alpha: Float,
        shadow: DrawShadow,
        decoration: TextDecoration,
        drawStyle: DrawStyle,
        blendMode: Int
    ) {
        var totalHeight = 0f
        for (item in multiParagraph.paragraphInfoList) {
            val info = item as ParagraphInfo
            info.paragraph.paint(
                canvas,
                brush,
                alpha,
                shadow,
                decoration,
                drawStyle,
                blendMode
            )
            // Each paragraph starts where the previous one ended. Once all paragraphs are
            // painted, the canvas is moved back up by their total height.
            canvas.translate(0f, info.paragraph.getHeight())
            totalHeight += info.paragraph.getHeight()
        }
        canvas.translate(0f, -totalHeight)
    }

    @JvmStatic
    fun isOnCurve(x: BigInteger, y: BigInteger, params: ECParameterSpec): Boolean {
        val curve: EllipticCurve = params.getCurve()
        val a = curve.getA()
        val b = curve.getB()
        // Only prime-field curves are accepted; a curve over a binary field makes the ECFieldFp
        // cast throw ClassCastException.
        val prime = (curve.getField() as ECFieldFp).getP()
        val x3 = x.pow(3)
        // Tests y² ≡ x³ + ax + b (mod p) by comparing residues, so coordinates need not lie in [0,
        // p). With p = 5, a = 1, b = 1 and the point (0, 1), both sides reduce to 1, so the result
        // is true.
        return y.pow(2).mod(prime) == x3.add(a.multiply(x)).add(b).mod(prime)
    }

    /** Returns the lowercase hex digest of the stream, or null if hashing or reading fails. */
    @JvmStatic
    fun hashStream(algorithm: String, stream: BufferedInputStream): String? {
        val digest = try {
            val instance = MessageDigest.getInstance(algorithm)
            val buffer = ByteArray(1024)
            // Reads up to 1024 bytes per pass until read returns -1; any exception in this block,
            // including an unknown algorithm name, ends in null.
            var bytesRead = stream.read(buffer, 0, 1024)
            while (bytesRead > -1) {
                instance.update(buffer, 0, bytesRead)
                bytesRead = stream.read(buffer, 0, 1024)
            }
            instance
        } catch (e: Exception) {
            return null
        }
        val hash = digest.digest()
        val output = StringBuilder()
        for (byte in hash) {
            // Masking maps signed bytes to 0..255, and values below 16 get a leading zero so every
            // byte yields two digits: byte -6 becomes 250, written fa, and byte 10 becomes 0a.
            val value = byte.toInt() and 0xff
            if (value < 16) {
                output.append("0")
            }
            output.append(Integer.toHexString(value))
        }
        return output.toString()
    }

    /** Writes [value] as four bytes, most significant first. */
    @JvmStatic
    fun writeInt(value: Int, out: ByteSink) {
        // toByte keeps only the low eight bits of each shifted value, so 0x01020304 is written as
        // 01, 02, 03, 04.
        out.writeByte((value ushr 24).toByte())
        out.writeByte((value ushr 16).toByte())
        out.writeByte((value ushr 8).toByte())
        out.writeByte(value.toByte())
    }
}
