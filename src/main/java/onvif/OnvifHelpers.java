/*
 * Gathers unrelated static helpers and three interface adapters. The string helpers append to
 * builders the caller owns and return either their full text or a new builder. The int-code tables
 * take 1-based codes: getCommandName, getOperationName, getStatusName, getDirectionName and
 * getJsonTokenName return the text "null" for unknown codes, while the remaining tables except
 * getNamespace throw NullPointerException. getNamespace supplies the namespace strings that
 * ServiceUriParser matches, and the instance methods serve MediaCodecSelector, ListenerSet.Event
 * and ObjectFunction by delegating or casting.
 */
package onvif;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.fragment.app.Fragment;

import callbacks.Callback;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.measurement.internal.zzgk;

import enums.EnumOrdinals;

import kotlin.NoWhenBranchMatchedException;

import com.google.android.exoplayer2.util.ListenerSet;

import functions.ObjectFunction;

import values.MappedValue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import services.DefaultService;
import services.LoadedService;

public final class OnvifHelpers implements ObjectFunction, MediaCodecSelector, ListenerSet.Event {
    public OnvifHelpers() {}

    /**
     * Mutates builder and returns its whole content, not just the appended part: a builder holding
     * "a", with text "b" and ';', gives "ab;".
     */
    public static String concatWithChar(StringBuilder builder, String text, char separator) {
        builder.append(text);
        builder.append(separator);
        return builder.toString();
    }

    public static StringBuilder charToBuilder(char ch) {
        return new StringBuilder().append(ch);
    }

    /**
     * capacity only sizes the initial buffer; the builder grows past it as needed, and a negative
     * value throws NegativeArraySizeException.
     */
    public static StringBuilder buildFourStrings(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    /**
     * value is appended in decimal, so ("id=", 42L, ";") gives "id=42;".
     */
    public static StringBuilder concatWithLong(String prefix, long value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * Mutates both arguments: first gains s1, then second gains the whole text of first followed
     * by s2. The returned builder is a new empty one, so the combined text is found only in
     * second.
     */
    public static StringBuilder appendChained(StringBuilder first, String s1, StringBuilder second, String s2) {
        first.append(s1);
        second.append(first.toString());
        second.append(s2);
        return new StringBuilder();
    }

    /**
     * Each call attaches a new StyleSpan object, so repeated calls over the same range stack spans
     * rather than replace one.
     */
    public static void setStyleSpan(int style, SpannableStringBuilder ssb, int start, int end, int flags) {
        ssb.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * The ints are autoboxed into the raw map, and keys are written in order k1 to k4, so a
     * repeated key keeps the later value.
     */
    public static void putFourIntEntries(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    public static void logMessage(zzgk logger, String message) {
        logger.zzay().zzj().zza(message);
    }

    public static void appendWithSeparator(StringBuilder builder, String first, char separator, String second) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
    }

    /**
     * Behaves the same as putFourIntEntries, including the later write winning on a repeated key.
     */
    public static void putFourMappedInts(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }

    /**
     * Codes are 1-based: 1 and 2 give the device namespace, 3 and 4 the ver20 media namespace.
     * Zero throws NullPointerException and any other value throws NoWhenBranchMatchedException.
     * ServiceUriParser compares against these exact strings.
     */
    public static final String getNamespace(int code) {
        if (code == 0) throw null;
        int index = code - 1;
        if (index == 0 || index == 1) return "http://www.onvif.org/ver10/device/wsdl";
        if (index == 2 || index == 3) return "http://www.onvif.org/ver20/media/wsdl";
        throw new NoWhenBranchMatchedException();
    }

    /**
     * zzh.zzh runs before the lookup, so if it throws, nothing is read; list.get then throws
     * IndexOutOfBoundsException for an index outside the list.
     */
    public static Object invokeWithArgs(zzbl method, int count, List list, int index) {
        zzh.zzh(method.name(), count, list);
        return list.get(index);
    }

    /**
     * String concatenation calls the fragment's toString, and a null fragment becomes the text
     * "null".
     */
    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /**
     * number is appended in decimal, and the whole builder text is returned, including anything it
     * held before.
     */
    public static String appendIntAndString(StringBuilder builder, int number, String text) {
        builder.append(number);
        builder.append(text);
        return builder.toString();
    }

    /**
     * Neither argument is stored; the object behaves the same as one from the no-argument
     * constructor.
     */
    public OnvifHelpers(Callback.EventData eventData, long value) {}

/**
 * Always yields exactly one DefaultService. Any failure is rethrown as ServiceConfigurationError,
 * the error type ServiceLoader callers expect.
 */
public static Iterator loadServices() {
    try {
        List services = Arrays.asList(new LoadedService[]{ new DefaultService() });
        return services.iterator();
    } catch (Throwable th) {
        throw new ServiceConfigurationError(th.getMessage(), th);
    }
}
/**
 * Unknown codes, zero included, give the four-letter string "null", not a null reference; the four
 * lookups below follow the same rule.
 */
public static String getCommandName(int code) {
    if (code == 1) return "GetServices";
    if (code == 2) return "GetDeviceInformation";
    if (code == 3) return "GetProfiles";
    if (code == 4) return "GetStreamURI";
    return "null";
  }
public static String getOperationName(int code) {
    if (code == 1) return "MERGE";
    if (code == 2) return "ADD";
    if (code == 3) return "SUBTRACT";
    if (code == 4) return "INTERSECT";
    if (code == 5) return "EXCLUDE_INTERSECTIONS";

  return "null";
  }
    public static String getStatusName(int code) {
    if (code == 1) return "OK";
    if (code == 2) return "BAD_CONFIG";
    return "null";
  }
  public static String getDirectionName(int code) {
    if (code == 1) return "NORMAL";
    if (code == 2) return "LEFT";
    if (code == 3) return "TOP";
    if (code == 4) return "RIGHT";
    if (code == 5) return "BOTTOM";
    if (code == 6) return "TOP_LEFT";
    if (code == 7) return "TOP_RIGHT";
    if (code == 8) return "BOTTOM_RIGHT";
    if (code == 9) return "BOTTOM_LEFT";

    return "null";
  }
    public static String getJsonTokenName(int code) {
    if (code == 1) return "BEGIN_ARRAY";
    if (code == 2) return "END_ARRAY";
    if (code == 3) return "BEGIN_OBJECT";
    if (code == 4) return "END_OBJECT";
    if (code == 5) return "NAME";
    if (code == 6) return "STRING";
    if (code == 7) return "NUMBER";
    if (code == 8) return "BOOLEAN";
    if (code == 9) return "NULL";
    if (code == 10) return "END_DOCUMENT";

   return "null";
  }
    public static int[] createPrimaryArray() { return EnumOrdinals.values(9); }
    public static int[] createSecondaryArray() { return EnumOrdinals.values(9); }
    public static int[] createFifteenArray() { return EnumOrdinals.values(15); }
    /**
     * Rotates codes 1, 2, 3 to 3, 1, 2. Any other code reaches throw null, which raises
     * NullPointerException, as in every table below.
     */
    public static int mapToCode(int code) {
    if (code == 1) return 3;
    if (code == 2) return 1;
    if (code == 3) return 2;
    throw null;
  }
    /**
     * Odd codes give a brace and even codes a square bracket; getCloseBracket returns the matching
     * closer for the same code, so code 2 pairs [ with ].
     */
    public static char getOpenBracket(int code) {
    if (code == 1) return '{';
    if (code == 2) return '[';
    if (code == 3) return '{';
    if (code == 4) return '[';
    throw null;
  }
/**
 * Code 3 gives -1 here and in getSizeLimit; the two tables differ only for code 2, 384 here
 * against 512 there.
 */
public static int getDimension(int code) {
    if (code == 1) return 96;
    if (code == 2) return 384;
    if (code == 3) return -1;
    throw null;
  }
  public static String getDeviceType(int code) {
    if (code == 1) return "ctv";
    if (code == 2) return "mobile";
    if (code == 3) return "other";
    throw null;
  }
    public static int getDisplayType(int code) {
    if (code == 1) return 1;
    if (code == 2) return 1;
    if (code == 3) return 2;
    if (code == 4) return 1;
    if (code == 5) return 2;
    if (code == 6) return 1;
    if (code == 7) return 1;
    if (code == 8) return 1;
    if (code == 9) return 1;
    throw null;
  }
    public static int getAlternateDisplayType(int code) {
    if (code == 1) return 1;
    if (code == 2) return 2;
    if (code == 3) return 1;
    if (code == 4) return 2;
    if (code == 5) return 1;
    if (code == 6) return 1;
    if (code == 7) return 1;
    if (code == 8) return 1;
    if (code == 9) return 1;
    throw null;
  }
    public static char getCloseBracket(int code) {
    if (code == 1) return '}';
    if (code == 2) return ']';
    if (code == 3) return '}';
    if (code == 4) return ']';
    throw null;
  }
/**
 * Steps in groups of three, with (code - 1) / 3 choosing 0, 0.5 or 1: code 5 gives (5 - 1) / 3 =
 * 1, so 0.5. getAlphaLevel returns the same values.
 */
public static float getOpacity(int code) {
    if (code == 1) return 0.0F;
    if (code == 2) return 0.0F;
    if (code == 3) return 0.0F;
    if (code == 4) return 0.5F;
    if (code == 5) return 0.5F;
    if (code == 6) return 0.5F;
    if (code == 7) return 1.0F;
    if (code == 8) return 1.0F;
    if (code == 9) return 1.0F;
    throw null;
  }
  /**
   * True only for codes 2 to 5.
   */
  public static boolean isEnabled(int code) {
    if (code == 1) return false;
    if (code == 2) return true;
    if (code == 3) return true;
    if (code == 4) return true;
    if (code == 5) return true;
    if (code == 6) return false;
    if (code == 7) return false;
    if (code == 8) return false;
    if (code == 9) return false;
    throw null;
  }
    public static int getRotationDegrees(int code) {
    if (code == 1) return 720;
    if (code == 2) return 270;
    if (code == 3) return 360;
    if (code == 4) return 450;
    if (code == 5) return 180;
    if (code == 6) return 270;
    if (code == 7) return 360;
    if (code == 8) return 90;
    if (code == 9) return 180;
    throw null;
  }
    public static int getRotationAngle(int code) {
    if (code == 1) return 0;
    if (code == 2) return 90;
    if (code == 3) return 180;
    if (code == 4) return 270;
    if (code == 5) return 0;
    if (code == 6) return 180;
    if (code == 7) return 270;
    if (code == 8) return 0;
    if (code == 9) return 90;
    throw null;
  }
  /**
   * Cycles 1, 0, -1 by (code - 1) % 3, while getDirectionSign steps 1, 0, -1 by (code - 1) / 3;
   * code 6 gives -1 here and 0 there.
   */
  public static int getSignFactor(int code) {
    if (code == 1) return 1;
    if (code == 2) return 0;
    if (code == 3) return -1;
    if (code == 4) return 1;
    if (code == 5) return 0;
    if (code == 6) return -1;
    if (code == 7) return 1;
    if (code == 8) return 0;
    if (code == 9) return -1;
    throw null;
  }
  public static int getDirectionSign(int code) {
    if (code == 1) return 1;
    if (code == 2) return 1;
    if (code == 3) return 1;
    if (code == 4) return 0;
    if (code == 5) return 0;
    if (code == 6) return 0;
    if (code == 7) return -1;
    if (code == 8) return -1;
    if (code == 9) return -1;
    throw null;
  }
  /**
   * Cycles 0, 0.5, 1 by (code - 1) % 3, the same values as getFractionValue: code 8 gives (8 - 1)
   * % 3 = 1, so 0.5.
   */
  public static float getOffsetFraction(int code) {
    if (code == 1) return 0.0F;
    if (code == 2) return 0.5F;
    if (code == 3) return 1.0F;
    if (code == 4) return 0.0F;
    if (code == 5) return 0.5F;
    if (code == 6) return 1.0F;
    if (code == 7) return 0.0F;
    if (code == 8) return 0.5F;
    if (code == 9) return 1.0F;
    throw null;
  }
  public static int getSizeLimit(int code) {
    if (code == 1) return 96;
    if (code == 2) return 512;
    if (code == 3) return -1;
    throw null;
  }
      public static float getFractionValue(int code) {
    if (code == 1) return 0.0F;
    if (code == 2) return 0.5F;
    if (code == 3) return 1.0F;
    if (code == 4) return 0.0F;
    if (code == 5) return 0.5F;
    if (code == 6) return 1.0F;
    if (code == 7) return 0.0F;
    if (code == 8) return 0.5F;
    if (code == 9) return 1.0F;
    throw null;
  }
  public static float getAlphaLevel(int code) {
    if (code == 1) return 0.0F;
    if (code == 2) return 0.0F;
    if (code == 3) return 0.0F;
    if (code == 4) return 0.5F;
    if (code == 5) return 0.5F;
    if (code == 6) return 0.5F;
    if (code == 7) return 1.0F;
    if (code == 8) return 1.0F;
    if (code == 9) return 1.0F;
    throw null;
  }
  /**
   * The parameter named scale is subtracted and offset multiplies: (3, 1, 2, 5) gives (3 - 1) * 2
   * + 5 = 9.
   */
  public static float scaleAndOffset(float value, float scale, float offset, float baseOffset) {
    return (value - scale) * offset + baseOffset;
  }

  /**
   * Delegates to MediaCodecUtil with the same flags, and DecoderQueryException passes through
   * unchanged.
   */
  @Override
public List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
    return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
  }

  // ListenerSet.Event implementation
  @Override
  public void invoke(Object arg0) {
    ((Callback) arg0).onEvent();
  }

  /**
   * Returns its argument unchanged after a cast, so any non-null argument that is not a
   * MappedValue throws ClassCastException.
   */
  @Override
  public Object apply(Object arg0) {
    return (MappedValue) arg0;
  }
}
