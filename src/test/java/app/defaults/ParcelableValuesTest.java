package app.defaults;

import static org.junit.Assert.*;

import android.content.ContentValues;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelableValuesTest {

    @Test
    public void valuesCrossAParcelAndCloneIndependently() throws Exception {
        ParcelableValues values = new ParcelableValues();
        assertNull(values.getName());
        values.values = new ContentValues();
        values.values.put("name", "Wi-Fi");

        Parcel parcel = Parcel.obtain();
        values.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ParcelableValues read = (ParcelableValues) ParcelableValues.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("Wi-Fi", read.getName());

        ParcelableValues copy = (ParcelableValues) values.clone();
        copy.values.put("name", "Cell");
        assertEquals("Wi-Fi", values.getName());
        assertEquals("Cell", copy.getName());
    }
}
