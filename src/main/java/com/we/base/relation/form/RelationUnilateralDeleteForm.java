/*
 * Holds the key of a relation to delete: master id and type, slave id and type, a weight and a
 * product type. It implements ITransferEntity typed with RelationDelete and carries no order
 * number or extend fields. Every field except weight must be at least 1 when a Bean Validation
 * validator runs. equals and hashCode compare and mix only these six primitives, so neither needs
 * null handling.
 */
package com.we.base.relation.form;

import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.core.db.form.ITransferEntity;

import javax.validation.constraints.Min;

public class RelationUnilateralDeleteForm implements ITransferEntity<RelationDelete> {
    @Min(value = 1)
    private long masterId;

    @Min(value = 1)
    private int masterType;

    @Min(value = 1)
    private long slaveId;

    @Min(value = 1)
    private int slaveType;

    /**
     * Carries no constraint, so a form with weight left unset holds 0 and still passes validation.
     */
    private int weight;

    @Min(value = 1)
    private int productType;

    public long getMasterId() {
        return masterId;
    }

    public int getMasterType() {
        return masterType;
    }

    public long getSlaveId() {
        return slaveId;
    }

    public int getSlaveType() {
        return slaveType;
    }

    public int getWeight() {
        return weight;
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

    public void setSlaveId(long slaveId) {
        this.slaveId = slaveId;
    }

    public void setSlaveType(int slaveType) {
        this.slaveType = slaveType;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RelationUnilateralDeleteForm)) return false;
        final RelationUnilateralDeleteForm other = (RelationUnilateralDeleteForm) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // refuse equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getMasterId() != other.getMasterId()) return false;
        if (this.getMasterType() != other.getMasterType()) return false;
        if (this.getSlaveId() != other.getSlaveId()) return false;
        if (this.getSlaveType() != other.getSlaveType()) return false;
        if (this.getWeight() != other.getWeight()) return false;
        if (this.getProductType() != other.getProductType()) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RelationUnilateralDeleteForm;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $masterId = this.getMasterId();
        // The long is folded by XOR of its halves. A masterId of 2 gives 1 * 59 + 2 = 61, and a
        // masterType of 4 then gives 61 * 59 + 4 = 3603. Later fields repeat the step and wrap on
        // int overflow.
        result = result * PRIME + (int) ($masterId >>> 32 ^ $masterId);
        result = result * PRIME + this.getMasterType();
        final long $slaveId = this.getSlaveId();
        result = result * PRIME + (int) ($slaveId >>> 32 ^ $slaveId);
        result = result * PRIME + this.getSlaveType();
        result = result * PRIME + this.getWeight();
        result = result * PRIME + this.getProductType();
        return result;
    }

    public String toString() {
        return "RelationUnilateralDeleteForm(masterId=" + this.getMasterId() + ", masterType=" + this.getMasterType() + ", slaveId=" + this.getSlaveId() + ", slaveType=" + this.getSlaveType() + ", weight=" + this.getWeight() + ", productType=" + this.getProductType() + ")";
    }
}
