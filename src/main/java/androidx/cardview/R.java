package androidx.cardview;

public final class R {
    public static final class attr {}

    public static final class color {}

    public static final class dimen {}

    public static final class style {}

    public static final class styleable {
        public static final int[] a = {16843071, 16843072, 2130968788, 2130968789, 2130968790, 2130968792, 2130968793,
                2130968794, 2130968962, 2130968963, 2130968965, 2130968966, 2130968968};
    }
}
