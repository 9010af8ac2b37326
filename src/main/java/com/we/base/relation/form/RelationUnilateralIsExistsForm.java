/*
 * Holds only a master id, a master type and a product type, with no slave fields, and implements
 * ITransferEntity typed with RelationExists. All three must be at least 1 when validated. equals,
 * hashCode and toString use exactly these three values.
 */
package com.we.base.relation.form;

import com.we.base.relation.param.unilateral.RelationExists;
import com.we.core.db.form.ITransferEntity;

import javax.validation.constraints.Min;

public class RelationUnilateralIsExistsForm implements ITransferEntity<RelationExists> {
    @Min(value = 1)
    private long masterId;
    @Min(value = 1)
    private int masterType;
    @Min(value = 1)
    private int productType;

    public long getMasterId() {
        return masterId;
    }

    public int getMasterType() {
        return masterType;
    }

    public int getProductType() {
        return productType;
    }

    public void setMasterId(long masterId) {
        this.masterId = masterId;
    }

    public void setMasterType(int masterType) {
        this.masterType = masterType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RelationUnilateralIsExistsForm)) return false;
        final RelationUnilateralIsExistsForm other = (RelationUnilateralIsExistsForm) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // refuse equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getMasterId() != other.getMasterId()) return false;
        if (this.getMasterType() != other.getMasterType()) return false;
        if (this.getProductType() != other.getProductType()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RelationUnilateralIsExistsForm;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $masterId = this.getMasterId();
        // For masterId 4, masterType 1 and productType 2, the steps are 1 * 59 + 4 = 63, then 63 *
        // 59 + 1 = 3718, then 3718 * 59 + 2 = 219364.
        result = result * PRIME + (int) ($masterId >>> 32 ^ $masterId);
        result = result * PRIME + this.getMasterType();
        result = result * PRIME + this.getProductType();
        return result;
    }

    public String toString() {
        return "RelationUnilateralIsExistsForm(masterId=" + this.getMasterId() + ", masterType=" + this.getMasterType() + ", productType=" + this.getProductType() + ")";
    }
}
