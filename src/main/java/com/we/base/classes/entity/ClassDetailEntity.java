/*
 * Maps one row of the bc_class_detail table, holding a class id, names and extension columns
 * alongside whatever BaseEntity declares. Plain getters and setters expose each column; equals,
 * hashCode and toString cover only the eight fields declared here and agree with each other, so
 * any two equal instances also hash alike.
 */
package com.we.base.classes.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * DO
 */
@Table(name = "bc_class_detail")
public class ClassDetailEntity extends BaseEntity {


    /**
     * 班级ID
     */
    @Column
    private long classId;

    /**
     * 班级名称
     */
    @Column
    private String name;

    /**
     * 别名
     */
    @Column
    private String alias;

    /**
     * 扩展字段1
     */
    @Column
    private String extend1;

    /**
     * 扩展字段2
     */
    @Column
    private String extend2;

    /**
     * 扩展字段3
     */
    @Column
    private long extend3;

    /**
     * 扩展字段4
     */
    @Column
    private long extend4;

    /**
     * 扩展Json
     */
    @Column
    private String extendJson;

    public long getClassId() {
        return classId;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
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

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    /**
     * Value equality over the declared fields only; inherited BaseEntity state takes no part, so
     * two instances whose declared fields match compare equal whatever else they hold.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ClassDetailEntity)) return false;
        final ClassDetailEntity other = (ClassDetailEntity) o;
        // Asks the other object to accept this one too, so a subclass that narrows canEqual is
        // never equal to a plain ClassDetailEntity in either direction, keeping equals symmetric.
        if (!other.canEqual(this)) return false;
        if (this.getClassId() != other.getClassId()) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Null-safe comparison: two nulls match, while a null against a value does not.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        final Object this$alias = this.getAlias();
        final Object other$alias = other.getAlias();
        if (this$alias == null ? other$alias != null : !this$alias.equals(other$alias)) return false;
        final Object this$extend1 = this.getExtend1();
        final Object other$extend1 = other.getExtend1();
        if (this$extend1 == null ? other$extend1 != null : !this$extend1.equals(other$extend1)) return false;
        final Object this$extend2 = this.getExtend2();
        final Object other$extend2 = other.getExtend2();
        if (this$extend2 == null ? other$extend2 != null : !this$extend2.equals(other$extend2)) return false;
        if (this.getExtend3() != other.getExtend3()) return false;
        if (this.getExtend4() != other.getExtend4()) return false;
        final Object this$extendJson = this.getExtendJson();
        final Object other$extendJson = other.getExtendJson();
        if (this$extendJson == null ? other$extendJson != null : !this$extendJson.equals(other$extendJson)) return false;
        return true;
    }

    /**
     * Overriding this in a subclass to accept only that subclass stops base instances from
     * equalling it.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ClassDetailEntity;
    }

    /**
     * Folds the same fields as equals, starting at 1 and multiplying by 59 before adding each one,
     * with null strings adding 0; int overflow simply wraps.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $classId = this.getClassId();
        // Folds the 64-bit value into 32 bits by XORing its high half onto its low half; for
        // classId 5 that gives 5, so result becomes 1 * 59 + 5 = 64.
        result = result * PRIME + (int) ($classId >>> 32 ^ $classId);
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 0 : $name.hashCode());
        final Object $alias = this.getAlias();
        result = result * PRIME + ($alias == null ? 0 : $alias.hashCode());
        final Object $extend1 = this.getExtend1();
        result = result * PRIME + ($extend1 == null ? 0 : $extend1.hashCode());
        final Object $extend2 = this.getExtend2();
        result = result * PRIME + ($extend2 == null ? 0 : $extend2.hashCode());
        final long $extend3 = this.getExtend3();
        // extend3 and extend4 fold the same way; a value of 1L << 32 has high half 1 and low half
        // 0, so it contributes 1.
        result = result * PRIME + (int) ($extend3 >>> 32 ^ $extend3);
        final long $extend4 = this.getExtend4();
        result = result * PRIME + (int) ($extend4 >>> 32 ^ $extend4);
        final Object $extendJson = this.getExtendJson();
        result = result * PRIME + ($extendJson == null ? 0 : $extendJson.hashCode());
        return result;
    }

    /**
     * Lists only the declared fields; inherited BaseEntity state is left out of the text.
     */
    public String toString() {
        return "ClassDetailEntity(classId=" + this.getClassId() + ", name=" + this.getName() + ", alias=" + this.getAlias() + ", extend1=" + this.getExtend1() + ", extend2=" + this.getExtend2() + ", extend3=" + this.getExtend3() + ", extend4=" + this.getExtend4() + ", extendJson=" + this.getExtendJson() + ")";
    }
}
