// Stand-in, declarations only, for a minified Media3 internal.
package d3;

public class I_2 extends java.util.ArrayList<Object> {
    public static I_2 k(java.util.List<?> items) {
        I_2 list = new I_2();
        list.addAll(items);
        return list;
    }
}
