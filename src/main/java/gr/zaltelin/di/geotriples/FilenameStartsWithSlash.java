/*
 * Checked exception with no message or cause; callers must declare or catch it.
 */
package gr.zaltelin.di.geotriples;

public class FilenameStartsWithSlash extends Exception{
    public FilenameStartsWithSlash() {
        super();
    }
}
