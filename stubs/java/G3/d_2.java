// Stands in for the sectioned-list library's adapter under the shrunk name JunkFilesActivity
// uses (not served on Maven Central): d(section) adds a section, as MergeAdapter.addAdapter.
package G3;

import merge.MergeAdapter;
import section.ListSection;

public class d_2 extends MergeAdapter {
    public void d(ListSection section) {
        addAdapter(section);
    }
}
