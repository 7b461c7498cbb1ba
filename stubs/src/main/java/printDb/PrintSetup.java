/* Stand-in for the maker's print library (printDb): the default print file of a document type. */
package printDb;

public class PrintSetup {

    String fileName;

    public PrintSetup(String fileName) {
        this.fileName = fileName;
    }

    /** Never null; "" when the type has no default print. */
    public String getFileName() {
        return fileName;
    }

}
