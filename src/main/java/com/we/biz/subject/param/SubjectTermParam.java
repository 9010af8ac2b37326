/*
 * Carries the ids for a subject-term link into the relation service, with Lombok accessors and an
 * empty constructor.
 */
package com.we.biz.subject.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.DecimalMin;

@Data
@NoArgsConstructor
public class SubjectTermParam extends BaseParam {
    /**
     * A primitive long defaults to 0, so an unset id fails this minimum of 1 whenever validation
     * runs.
     */
    @DecimalMin(value = "1")
    private long subjectId;

    @DecimalMin(value = "1")
    private long termId;

    public SubjectTermParam(long subjectId, long termId) {
        this.subjectId = subjectId;
        this.termId = termId;
    }
}
