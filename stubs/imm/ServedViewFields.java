// Stand-in for AndroidX's ImmLeakCleaner.Cleaner (obfuscated): InputMethodManager's mH, mServedView
// and mNextServedView fields, or UNAVAILABLE when they can't be had.
package imm;

import java.lang.reflect.Field;

public final class ServedViewFields {
    public static final ServedViewFields UNAVAILABLE = new ServedViewFields(null, null, null);
    public final Field hField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    public ServedViewFields(Field hField, Field servedViewField, Field nextServedViewField) {
        this.hField = hField;
        this.servedViewField = servedViewField;
        this.nextServedViewField = nextServedViewField;
    }
}
