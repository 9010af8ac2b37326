/*
 * Holds the input for adding a relation from a master, given by id and type, to a slave, given by
 * id and type, under a product type. It also carries a weight, an order number and the extend1 to
 * extend4 and extendJson values. It implements ITransferEntity typed with RelationDto. The five
 * key fields must be at least 1 when validated, while weight, orderNumber and the extend fields
 * carry no constraint. equals, hashCode and toString read all twelve fields through the getters in
 * one fixed order, so any new field must be added to all three.
 */
package com.we.base.relation.form;

import com.we.base.relation.dto.RelationDto;
import com.we.core.db.form.ITransferEntity;

import javax.validation.constraints.Min;

public class RelationUnilateralAddForm implements ITransferEntity<RelationDto> {
    @Min(value = 1)
    private long masterId;

    @Min(value = 1)
    private int masterType;

    @Min(value = 1)
    private long slaveId;

    @Min(value = 1)
    private int slaveType;

    /**
     * Has no bounds, so 0 (the default when unset) and negative values both pass validation.
     */
    private int weight;

    @Min(value = 1)
    private int productType;

    /**
     * Also unbounded; only the five key fields above are checked.
     */
    private int orderNumber;
    private String extend1;
    private String extend2;
    private long extend3;
    private long extend4;
    private String extendJson;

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

    public int getOrderNumber() {
        return orderNumber;
    }

    public String getExtend1() {
        return extend1;
    }

    public String getExtend2() {
        return extend2;
    }

    public long getExtend3() {
        return extend3;
    }

    public long getExtend4() {
        return extend4;
    }

    public String getExtendJson() {
        return extendJson;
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

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setExtend1(String extend1) {
        this.extend1 = extend1;
    }

    public void setExtend2(String extend2) {
        this.extend2 = extend2;
    }

    public void setExtend3(long extend3) {
        this.extend3 = extend3;
    }

    public void setExtend4(long extend4) {
        this.extend4 = extend4;
    }

    public void setExtendJson(String extendJson) {
        this.extendJson = extendJson;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof RelationUnilateralAddForm)) return false;
        final RelationUnilateralAddForm other = (RelationUnilateralAddForm) o;
        // Asking the other object rather than this one lets a subclass that overrides canEqual
        // refuse equality with a plain instance, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getMasterId() != other.getMasterId()) return false;
        if (this.getMasterType() != other.getMasterType()) return false;
        if (this.getSlaveId() != other.getSlaveId()) return false;
        if (this.getSlaveType() != other.getSlaveType()) return false;
        // Weight takes part in equality, so two forms with the same master, slave and product type
        // but different weights are not equal.
        if (this.getWeight() != other.getWeight()) return false;
        if (this.getProductType() != other.getProductType()) return false;
        if (this.getOrderNumber() != other.getOrderNumber()) return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        // Two null strings count as equal, but a null against a value does not.
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        if (this.getExtend3() != other.getExtend3()) return false;
        if (this.getExtend4() != other.getExtend4()) return false;
        final Object this$extendJson = this.getExtendJson();
        final Object other$extendJson = other.getExtendJson();
        if (this$extendJson == null ? other$extendJson != null : !this$extendJson.equals(other$extendJson))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof RelationUnilateralAddForm;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $masterId = this.getMasterId();
        // A masterId of 1 gives 1 * 59 + 1 = 60, and a masterType of 2 then gives 60 * 59 + 2 =
        // 3542. Each of the twelve fields repeats this multiply-and-add, wrapping silently when
        // the int overflows.
        result = result * PRIME + (int) ($masterId >>> 32 ^ $masterId);
        result = result * PRIME + this.getMasterType();
        final long $slaveId = this.getSlaveId();
        result = result * PRIME + (int) ($slaveId >>> 32 ^ $slaveId);
        result = result * PRIME + this.getSlaveType();
        // Weight enters the hash at the same point it is compared in equals, so forms that are
        // equal always hash alike.
        result = result * PRIME + this.getWeight();
        result = result * PRIME + this.getProductType();
        result = result * PRIME + this.getOrderNumber();
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 0 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * PRIME + ($extend2 == null ? 0 : $extend2.hashCode());
        final long $extend3 = this.getExtend3();
        result = result * PRIME + (int) ($extend3 >>> 32 ^ $extend3);
        final long $extend4 = this.getExtend4();
        result = result * PRIME + (int) ($extend4 >>> 32 ^ $extend4);
        final Object $extendJson = this.getExtendJson();
        // A null extendJson adds 0, consistent with equals treating two nulls as equal.
        result = result * PRIME + ($extendJson == null ? 0 : $extendJson.hashCode());
        return result;
    }

    public String toString() {
        // Null strings print as the word null, and extendJson is printed in full.
        return "RelationUnilateralAddForm(masterId=" + this.getMasterId() + ", masterType=" + this.getMasterType() + ", slaveId=" + this.getSlaveId() + ", slaveType=" + this.getSlaveType() + ", weight=" + this.getWeight() + ", productType=" + this.getProductType() + ", orderNumber=" + this.getOrderNumber() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extendJson=" + this.getExtendJson() + ")";
    }
}
