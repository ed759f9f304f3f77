package androidx.navigation.common;

public final class R {
    public static final class attr {}

    public static final class styleable {
        public static final int[] a = {16842960, 2130969024, 2130969099, 2130969112, 2130969306, 2130969671, 2130969672,
                2130969673, 2130969674, 2130969675, 2130969722};
        public static final int[] b = {16842755, 16843245, 2130968688, 2130969623};
        public static final int[] c = {16844014, 2130968579, 2130969502, 2130970082};
        public static final int[] d = {2130969849};
        public static final int[] e = {16842753, 16842960, 2130969728};
    }
}
