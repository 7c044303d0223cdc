/*
 * Two resource helpers. getColorCompat calls Context.getColor directly on API 23 and later and
 * goes through ContextCompat on older ones. readRawResourceAsString reads a whole raw resource as
 * UTF-8 text and strips carriage returns, so "a\r\nb" becomes "a\nb". An Exception while opening,
 * reading or closing gives an empty string instead of propagating.
 */
package app.locale;

import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.RawRes;
import androidx.core.content.ContextCompat;

import java.io.InputStream;

/**
 * Вспомогательные функции для работы с ресурсами.
 */
public final class ResourceExtensions
{
    public static final @ColorInt int getColorCompat(
            Context context, 
            @ColorRes int id
            )
   {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // check for an API level 23 or later using
        return BuildVersion.isAtLeastMarshmallow() ?  // check SDK 
                context.getColor(id)
                : ContextCompat.getColor(context, id);
    }

    public static final String readRawResourceAsString(Resources resources,
                                                       @RawRes int resourceId) 
    {
        Intrinsics.checkNotNullParameter(resources, "resources");
        String result = "";
        InputStream inputStream;
        try 
        {
            inputStream = resources.openRawResource(resourceId);
        } 
        catch (Exception e) 
        {
            return result;
        }
        String content;
        try 
        {
            // The buffer is sized from available(), which is taken as the full length. If one read
            // returns fewer bytes, the content is empty; for example, available 100 and read 60
            // gives "".
            int available = inputStream.available();
            byte[] bytes = new byte[available];
            content = inputStream.read(bytes) == available
                    ? StringsKt.replace(new String(bytes, Charsets.UTF_8), "\r", "", false)
                    : "";
        } 
        catch (Throwable error) 
        {
            // закрываем поток и пробрасываем ошибку; исключения дают пустой результат
            try 
            {
                CloseableKt.closeFinally(inputStream, error);
                // Once the stream is closed the error is rethrown, so the catch below turns an
                // Exception into the empty result while an Error escapes the method.
                throw error;
            } 
            catch (Exception e) 
            {
                return result;
            }
        }
        try 
        {
            // If close throws here, the result stays empty even though the content was read
            // successfully.
            CloseableKt.closeFinally(inputStream, null);
            result = content;
        } 
        catch (Exception e) 
        {
            // остаётся пустой результат
        }
        return result;
    }
}
