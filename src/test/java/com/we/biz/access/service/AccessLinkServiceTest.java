/*
 * Checks the services that link an access record to a function or to an operate. Each link test
 * creates real base records, adds the link, lists it from both ends with ObjectIdParam (direction
 * 1 starts from the access, 2 from the other end), and deletes it. The last test uses negative ids
 * that no stored record has, to show that a link is written without its ends existing and that a
 * batch delete keyed on the access removes it.
 */
package com.we.biz.access.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.access.param.AccessAddParam;
import com.we.base.access.service.IAccessBaseService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.function.param.FunctionAddParam;
import com.we.base.function.service.IFunctionBaseService;
import com.we.base.operate.param.OperateAddParam;
import com.we.base.operate.service.IOperateBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.access.dto.AccessFunctionDto;
import com.we.biz.access.dto.AccessOperateDto;
import com.we.biz.access.param.AccessFunctionParam;
import com.we.biz.access.param.AccessOperateParam;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AccessLinkServiceTest {

    /**
     * These are the relation type of the access end and the product type of the access-operate
     * link, reused in the ObjectIdParam calls below.
     */
    private static final int ACCESS = RelationTypeEnum.ACCESS.intKey();
    private static final int ACCESS_OPERATE = ProductTypeEnum.ACCESS_OPERATE.intKey();

    @Autowired
    private IAccessFunctionService accessFunctionService;
    @Autowired
    private IAccessOperateService accessOperateService;
    @Autowired
    private IAccessBaseService accessBaseService;
    @Autowired
    private IFunctionBaseService functionBaseService;
    @Autowired
    private IOperateBaseService operateBaseService;

    /**
     * Adds a fresh access record and returns its id. The nanoTime suffix keeps the name unique,
     * since rows from earlier tests stay in the database.
     */
    private long access() {
        AccessAddParam param = new AccessAddParam();
        param.setName("access" + System.nanoTime());
        return accessBaseService.addOne(param).getId();
    }

    @Test
    void accessFunctionLinkedListedBothWaysAndDeleted() {
        FunctionAddParam function = new FunctionAddParam();
        function.setName("fn" + System.nanoTime());
        function.setCode(function.getName());
        function.setCreaterId(1);
        long functionId = functionBaseService.addOne(function).getId();
        long accessId = access();
        // The access is the first party and the function the second, which is why the access is
        // listed with direction 1 and the function with direction 2 below.
        AccessFunctionParam link = new AccessFunctionParam(accessId, functionId);
        int productType = ProductTypeEnum.ACCESS_FUNCTION.intKey();

        // addOne reports the number of rows written, expected to be exactly 1 for a new pair.
        assertEquals(1, accessFunctionService.addOne(link));
        List<AccessFunctionDto> expected = List.of(new AccessFunctionDto(accessId, functionId));
        assertEquals(expected, accessFunctionService.list(new ObjectIdParam(accessId, ACCESS, 1, productType)));
        assertEquals(expected, accessFunctionService.list(new ObjectIdParam(functionId, RelationTypeEnum.FUNCTION.intKey(), 2, productType)));
        assertTrue(accessFunctionService.isExist(link));

        // After the single row is deleted, isExist and the access-side list must both see nothing.
        assertEquals(1, accessFunctionService.deleteOne(link));
        assertFalse(accessFunctionService.isExist(link));
        assertTrue(accessFunctionService.list(new ObjectIdParam(accessId, ACCESS, 1, productType)).isEmpty());
    }

    @Test
    void accessOperateLinkedListedBothWaysAndDeleted() {
        OperateAddParam operate = new OperateAddParam();
        operate.setName("op");
        operate.setCode("op" + System.nanoTime());
        operate.setAppId(1);
        operate.setCreaterId(1);
        long operateId = operateBaseService.addOne(operate).getId();
        long accessId = access();
        // This param is filled through setters but keeps the same order: the access comes first
        // and the operate second.
        AccessOperateParam link = new AccessOperateParam();
        link.setAccessId(accessId);
        link.setOperateId(operateId);

        assertEquals(1, accessOperateService.addOne(link));
        List<AccessOperateDto> expected = List.of(new AccessOperateDto(accessId, operateId));
        assertEquals(expected, accessOperateService.list(new ObjectIdParam(accessId, ACCESS, 1, ACCESS_OPERATE)));
        assertEquals(expected, accessOperateService.list(new ObjectIdParam(operateId, RelationTypeEnum.OPERATE.intKey(), 2, ACCESS_OPERATE)));

        assertEquals(1, accessOperateService.deleteOne(link));
        // Listing from the operate side with direction 2 must be empty once the link is gone.
        assertTrue(accessOperateService.list(new ObjectIdParam(operateId, RelationTypeEnum.OPERATE.intKey(), 2, ACCESS_OPERATE)).isEmpty());
    }

    /** 关联不查对象是否存在: 不存在的权限、操作也被关联; 按权限批量删除清空其关联 */
    @Test
    void linksToMissingRecordsKeptAndDeletedByAccess() {
        // Negating nanoTime gives an access id that no stored access has, and the operate id one
        // below it is unused too, yet addOne still writes the link.
        long accessId = -System.nanoTime();
        AccessOperateParam link = new AccessOperateParam();
        link.setAccessId(accessId);
        link.setOperateId(accessId - 1);
        assertEquals(1, accessOperateService.addOne(link));
        assertTrue(accessOperateService.isExist(link));

        // Deleting by access id in direction 1 removes every link of that access. Only the one
        // added above exists, hence a count of 1.
        assertEquals(1, accessOperateService.deleteBatch(new ObjectIdParam(accessId, ACCESS, 1, ACCESS_OPERATE)));
        assertTrue(accessOperateService.list(new ObjectIdParam(accessId, ACCESS, 1, ACCESS_OPERATE)).isEmpty());
    }
}
