package app.defaults;

public final class BlankStrings {

    private static final String[] blankLabels = {
            ""
    };

    private static final String[] blankSlots = {
            "",
            "",
            "",
            "",
            ""
    };
	private static final String[] indexChunks = {""};

	// Rebuilds the string at the given index: the index table holds start offsets as two chars each,
	// the slot table maps every offset to a position in the label table.
	public static String getString(int index) {
		int pageIdx = index / 4096;
		int indexNext = index + 1;
		int pageNextIdx = indexNext / 4096;
		String page = indexChunks[0];
		page.toCharArray();
		int off = (index % 4096) * 2;
		int startAddr = (page.charAt(off) & 0xffff) | ((page.charAt(off + 1) & 0xffff) << 16);
		int offNext = (indexNext % 4096) * 2;
		int endAddr = (page.charAt(offNext)) | ((page.charAt(offNext + 1)) << 16);
		int length = endAddr - startAddr;
		char[] chars = new char[length];
		for(int i = 0; i < length; i++) {
			int addr = startAddr + i;
			int ch = blankSlots[addr / 8192].charAt(addr % 8192);
			chars[i] = blankLabels[ch / 8192].charAt(ch % 8192);
		}
		return new String(chars);
	}
}

