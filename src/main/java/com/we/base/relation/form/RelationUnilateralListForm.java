/*
 * Holds the filters for listing one-sided relations; the shown list methods read only masterId,
 * masterType and productType, plus orderNumber on the unpaged path, and never the extend fields.
 */
package com.we.base.relation.form;

import com.we.base.relation.dto.RelationDto;
import com.we.core.db.form.ITransferEntity;
import lombok.Data;

import javax.validation.constraints.Min;

@Data
public class RelationUnilateralListForm implements ITransferEntity<RelationDto> {

    @Min(1)
    private long masterId;

    @Min(1)
    private int  masterType;

    @Min(1)
    private int  productType;

    private int    orderNumber;
    private String extend1;
    private String extend2;
    private long   extend3;
    private long   extend4;
    private String extendJson;
}
