/*
 * Immutable value pairing a search type with a count; equality, hashing and text use both fields,
 * so equal pairs work as map keys.
 */
package com.basic.dimoclub.viewmodel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CountType {
    public final int num;
    public final int searchType;

    public CountType(int searchType, int num) {
        this.searchType = searchType;
        this.num = num;
    }

    // Bit 0 of the mask keeps the source's searchType, bit 1 keeps its num.
    public static CountType copyWithDefaults(CountType countType, int searchType, int num, int mask, Object unused) {
        return countType.copy((mask & 1) != 0 ? countType.searchType : searchType, (mask & 2) != 0 ? countType.num : num);
    }

    public final int getSearchType() {
        return this.searchType;
    }

    public final int getNum() {
        return this.num;
    }

    @NotNull
    public final CountType copy(int searchType, int num) {
        return new CountType(searchType, num);
    }

    public final int getNumValue() {
        return this.num;
    }

    public final int getSearchTypeValue() {
        return this.searchType;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountType)) {
            return false;
        }
        CountType countType = (CountType) obj;
        return this.searchType == countType.searchType && this.num == countType.num;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; searchType 2, num 5 hashes to 2 * 31 + 5 = 67.
        return (Integer.hashCode(this.searchType) * 31) + Integer.hashCode(this.num);
    }

    @Override
    @NotNull
    public String toString() {
        return "CountType(searchType=" + this.searchType + ", num=" + this.num + ")";
    }
}
