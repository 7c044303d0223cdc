// Stands in for the sectioned-list library's section parameters (not served on Maven Central):
// the item and header layouts of one ListSection, built through builder().
package section;

public final class SectionParams {
    final int itemLayout;
    final int headerLayout;

    private SectionParams(Builder builder) {
        this.itemLayout = builder.itemLayout;
        this.headerLayout = builder.headerLayout;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private int itemLayout;
        private int headerLayout;

        public Builder itemLayout(int layout) {
            this.itemLayout = layout;
            return this;
        }

        public Builder headerLayout(int layout) {
            this.headerLayout = layout;
            return this;
        }

        public SectionParams build() {
            return new SectionParams(this);
        }
    }
}
