// Stand-in for the minified Media3 Consumer; the transformer stand-in hands its listeners null or the error.
package c0;

public interface g {
    void accept(Object value);
}
