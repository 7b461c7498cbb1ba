/*
 * Declares an empty class with no fields or methods.
 */
package px.fashion.db.schema.check;

public class FSN_Views {

}
