/*
 * Request parameter pairing a class id with an organization id; once validation runs, @Min(1)
 * rejects zero or negative ids.
 */
package com.we.base.classes.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.Min;

@Data
public class ClassOrganizationParam extends BaseParam {
    @Min(1)
    private long classId;
    @Min(1)
    private long organizationId;

    public ClassOrganizationParam(long classId, long organizationId) {
        this.classId = classId;
        this.organizationId = organizationId;
    }

    public ClassOrganizationParam() {
    }
}
