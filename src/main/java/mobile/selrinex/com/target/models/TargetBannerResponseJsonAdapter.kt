/*
 * Converts JSON objects to and from TargetBannerResponse through Moshi. fromJson reads keys in any
 * order and marks each field it finds in a bit mask. If every key appeared, it calls the plain
 * constructor. Otherwise it passes the mask to a reflected defaults constructor, which is cached,
 * so the missing fields get their declared defaults.
 */
package mobile.selrinex.com.target.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON Parsing Adapter
 */
class TargetBannerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TargetBannerResponse>() {

    /**
     * The order of these names sets the indexes that selectName returns, so it must match cases 0
     * to 4 below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("mmaDeepLink", "linkDestinationURL", "bannerImg", "bannerImgAltText", "analyticsTag")

    /**
     * Serves the four non-null strings, so a JSON null for any of them throws instead of falling
     * back to a default.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, setOf<Annotation>(), "mmaDeepLink")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "analyticsTag")

    /**
     * Filled in by the first object that lacks a key and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<TargetBannerResponse>? = null

    override fun fromJson(reader: JsonReader): TargetBannerResponse? {
        var constructorMutable = constructorRef;
        reader.beginObject();

        var mmaDeepLink: String? = null;
        var linkDestinationURL: String? = null;
        var bannerImg: String? = null;
        var bannerImgAltText:String? = null;
        var analyticsTag:String? = null;

        // Starts with all bits set, and each key that is read clears its own bit. Example: if only
        // bannerImg is present, the mask becomes -1 and not 4, which is 0xfffffffb.
        var mask = -1;

        while(reader.hasNext()){
            when(reader.selectName(options)){
                0 -> {
                    mmaDeepLink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mmaDeepLink", "mmaDeepLink", reader);
                    mask = mask and 1.inv();
                }
                1 -> {
                    linkDestinationURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkDestinationURL", "linkDestinationURL", reader);
                    mask = mask and 2.inv();
                }
                2 -> {
                    bannerImg = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerImg", "bannerImg", reader);
                    mask = mask and 4.inv();
                }
                3 -> {
                    bannerImgAltText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bannerImgAltText", "bannerImgAltText", reader);
                    mask = mask and 8.inv();
                }
                4 -> {
                    // An explicit JSON null still clears this bit, because the key counts as
                    // present.
                    analyticsTag = nullableStringAdapter.fromJson(reader);
                    mask = mask and 16.inv();
                }
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop moves on
                    // to the next name.
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject();

        // If the low five bits are all clear, every key appeared, so none of the four non-null
        // assertions below can fail.
        if (mask == 0xffffffe0.toInt()) {
            return TargetBannerResponse(
                mmaDeepLink!!,
                linkDestinationURL!!,
                bannerImg!!,
                bannerImgAltText!!,
                analyticsTag
            )
        } else {
            var constructor = constructorMutable
            if (constructor == null) {
                val cs=arrayOf<Class<*>?>(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // The parameters are the five fields, then the mask int and the marker type that
                // Kotlin's synthetic defaults constructor expects.
                constructor = TargetBannerResponse::class.java.getDeclaredConstructor(*cs)
                constructorRef = constructor
            }

            // Fields that are still null here get their declared defaults, because their mask bits
            // are still set.
            return constructor.newInstance(mmaDeepLink,linkDestinationURL,bannerImg,bannerImgAltText,analyticsTag,mask,null);
        }
    }

    override fun toJson(writer: JsonWriter, value: TargetBannerResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // The four string keys are always written, even when they hold their empty defaults.
        writer.beginObject()
        writer.name("mmaDeepLink")
        this.stringAdapter.toJson(writer,value.mmaDeepLink);
        writer.name("linkDestinationURL")
        this.stringAdapter.toJson(writer,value.linkDestinationURL)
        writer.name("bannerImg")
        this.stringAdapter.toJson(writer,value.bannerImg);
        writer.name("bannerImgAltText")
        this.stringAdapter.toJson(writer,value.bannerImgAltText);
        writer.name("analyticsTag")
        this.nullableStringAdapter.toJson(writer,value.analyticsTag);
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(TargetBannerResponse)"
    }


}
