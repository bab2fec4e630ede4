/*
 * Holds three constant int arrays as public static fields, with no methods acting on them. Only
 * the array references are final, so code that reads these arrays could still change their
 * elements.
 */
package app.ui;

public final class AttrIds {

    public static final int[] colorAttrs = {2130903924};

    public static final int[] themeAttrs = {
            2130903401,
            2130903402,
            2130903403,
            2130903404,
            2130903405,
            2130903406,
            2130903407,
            2130903409,
            2130903410,
            2130903411,
            2130903412,
            2130903413
    };

    public static final int[] styleAttrs = {
            16843037,
            2130903892,
            2130903893,
            2130903894,
            2130903895,
            2130903896,
            2130903897,
            2130903898,
            2130903899,
            2130903900,
            2130903901,
            2130903902,
            2130903903
    };

}
