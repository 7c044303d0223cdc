package com.cyveto.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A file in shared storage, a row of the duplicates table. The parent folder is shown in the list
 * only and is not stored. Equality is identity: the selection list holds these very objects.
 */
@Entity(tableName = "duplicates")
public class Duplicate {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String path;
    private long size;
    @Ignore
    private String parent;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
