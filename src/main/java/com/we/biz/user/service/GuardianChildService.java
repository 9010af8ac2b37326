/*
 * Manages guardian-to-child links between user accounts, which are stored as pairs of user-to-user
 * relations in both directions under the student-guardian child product type. A relation's extend1
 * value of "1" marks the child currently selected by a guardian. Its extend4 value holds the
 * guardian type code. Adding or removing a child also posts a message on the base user topic
 * naming the affected class ids. Adding a child may also fill in the guardian's empty full name.
 * Selection changes read the guardian's relation list, reset the flags in memory and write each
 * changed relation back through the relation service.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.ChildProductTypeEnum;
import com.we.base.common.enums.GuardianTypeEnum;
import com.we.base.common.enums.MessageSendTypeEnum;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.enums.TopicTypeEnum;
import com.we.base.message.dto.MessageDto;
import com.we.base.message.service.IMessageSender;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.ObjectIdListExtendParam;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.user.param.UserDetailParam;
import com.we.base.user.param.UserDetailUserIdParam;
import com.we.base.user.service.IUserBaseService;
import com.we.base.user.service.IUserDetailBaseService;
import com.we.biz.user.common.CommonUserService;
import com.we.biz.user.dto.ChildDto;
import com.we.biz.user.param.GuardianChildAddParam;
import com.we.biz.user.param.GuardianChildMesgParam;
import com.we.biz.user.param.GuardianChildUpdateParam;
import com.we.biz.user.param.UserUserParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateTimeUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;
import com.we.core.db.idgen.IIdGen;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Every public method runs in a Spring transaction against the data source labelled
 * "userDataSource", so a failure thrown partway through can undo the relation writes made earlier
 * in the same call.
 */
@Service
@Transactional
@DataSource("userDataSource")
public class GuardianChildService implements IGuardianChildService{
    @Autowired
    private IRelationUnilateralBaseService relationUnilateralBaseService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IMessageSender messageSender;
    @Autowired
    private IIdGen idGen;
    @Autowired
    private IUserDetailBaseService userDetailBaseService;
    @Autowired
    private IUserDetailService userDetailService;

    /**
     * Looks up the reverse-mode student-guardian relations for all given child ids in one query
     * and returns the user ids that CommonUserService.getUserIds takes from them.
     */
    public List<Long> list4Guardian(List<Long> childIds) {
        List<RelationDto> relationDtos = relationUnilateralBaseService.listIdsExtend(
                new ObjectIdListExtendParam(childIds, RelationTypeEnum.USER.intKey(),
                        RelationModeEnum.REVERSE.intKey(),ProductTypeEnum.USER_USER.intKey(),
                        "", "", ChildProductTypeEnum.STU_GUARDIAN.intKey(),0L));
        return CommonUserService.getUserIds(relationDtos);
    }


    /**
     * Returns null, not an empty list, when the user has no positive student-guardian relations.
     */
    public List<ChildDto> list4Child(final long userId) {
        List<RelationDto> list = relationUnilateralBaseService.list(userId, RelationTypeEnum.USER.intKey(),
                ProductTypeEnum.USER_USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
                ChildProductTypeEnum.STU_GUARDIAN.intKey());
        if(Util.isEmpty(list)){
            return null;
        }
        List<ChildDto> childDtos = getChildDtos(list);
        // The sort is needed because getChildDtos fills the list from a parallel stream, so its
        // order varies from call to call. Sorting by user id ascending gives a stable order, for
        // example children 42, 7, 19 come back as 7, 19, 42.
        Collections.sort(childDtos, new Comparator<ChildDto>() {
            @Override
            public int compare(ChildDto o1, ChildDto o2) {
                if(o1.getUserId() > o2.getUserId()){
                    return 1;
                }else if(o1.getUserId() == o2.getUserId()){
                    return 0;
                }else{
                    return -1;
                }
            }
        });
        return childDtos;
    }

    @Override
    public long getSelectedChild(long userId) {
        List<RelationDto> list = getChildRelationList(userId);
        return getSelectedChildId(list);
    }

    private List<ChildDto> getChildDtos(List<RelationDto> list) {
        // The list is synchronized because the parallel stream below appends to it from several
        // threads at once.
        List<ChildDto> childDtos = Collections.synchronizedList(CollectionUtil.list(new ChildDto[0]));
        list.parallelStream().forEach(p -> childDtos.add(setChildDto(p)));
        return childDtos;
    }

    private ChildDto setChildDto(RelationDto relationDto) {
        UserDetailDto userDetailDto = userDetailService.getUserDetailDto(relationDto.getSlaveId());
        ChildDto childDto = new ChildDto();
        childDto.setUserId(relationDto.getSlaveId());
        // Any extend1 other than "1", such as "0" left by removeSelectedChild, becomes an empty
        // string for callers.
        childDto.setSelected("1".equals(relationDto.getExtend1()) ? "1" : "");
        childDto.setGuardianType(relationDto.getExtend4());
        // extend4 must hold a numeric guardian type code, because parseInt throws
        // NumberFormatException on anything else.
        int guardianType = Integer.parseInt(String.valueOf(relationDto.getExtend4()));
        childDto.setGuardianName(GuardianTypeEnum.getValue(guardianType));
        childDto.setName(userDetailDto.getName());
        childDto.setAvatar(userDetailDto.getAvatar());
        childDto.setFullname(userDetailDto.getFullName());
        return childDto;
    }

    /**
     * Throws a business exception if the guardian already has this child. Otherwise it clears the
     * guardian's current selection. It then creates the guardian-to-child relation and the
     * mirrored child-to-guardian relation, and finally fills in the guardian's full name if it is
     * blank.
     */
    public void addChild(GuardianChildAddParam addParam) {
        List<RelationDto> list = getChildRelationList(addParam.getMasterId());
        list.stream().forEach(e->{
            if(addParam.getMasterId() == e.getMasterId() && addParam.getSlaveId() == e.getSlaveId()){
                throw ExceptionUtil.bEx("孩子已存在");
            }
        });
        removeSelectedChild(list);
        addOne(addParam);
        // The mirrored add swaps master and slave, so addOne looks up classes for the guardian
        // here and sends a second message with the ids reversed.
        addOne(new GuardianChildAddParam(addParam.getSlaveId(),addParam.getMasterId(),addParam.getGuardianType()));
        modifyGuardianFullName(addParam);
    }


    /**
     * Clearing first, then flagging the chosen child on the same in-memory list, leaves exactly
     * that child selected when it is in the list. If it is not in the list, no child stays
     * selected.
     */
    public void switchChild(GuardianChildUpdateParam updateParam) {
        List<RelationDto> list = getChildRelationList(updateParam.getMasterId());
        removeSelectedChild(list);
        selectChild(list,updateParam.getSlaveId());
    }

    private void modifyGuardianFullName(GuardianChildAddParam addParam) {
        UserDetailDto byUserId = userDetailBaseService.findByUserId(new UserDetailUserIdParam(addParam.getMasterId()));
        // Runs only when the guardian has no detail record or an empty full name, so a name the
        // guardian already has is never overwritten.
        if (Util.isEmpty(byUserId) || Util.isEmpty(byUserId.getFullName())) {
            UserDetailDto childDetailDto = userDetailBaseService.findByUserId(new UserDetailUserIdParam(addParam.getSlaveId()));

            UserDetailParam userDetailParam = new UserDetailParam();
            userDetailParam.setUserId(addParam.getMasterId());
            String guardianName = GuardianTypeEnum.getValue(addParam.getGuardianType());
            String name = "";
            if(!Util.isEmpty(childDetailDto) && !Util.isEmpty(childDetailDto.getFullName())){
                name = childDetailDto.getFullName();
            }
            // The name is the child's full name followed by the guardian type name. For example, a
            // child "Li Ming" and a type name "Father" give "Li MingFather". With no child name,
            // only the type name is used.
            userDetailParam.setFullName(name+guardianName);
            userDetailBaseService.save(userDetailParam);
        }
    }

    /**
     * Returns 1 when a message was sent. It returns 0 when the relation service returned nothing
     * or the slave user belongs to no class. A send that reports failure throws instead of
     * returning.
     */
    private int addOne(GuardianChildAddParam addParam) {
        RelationDto relationDto = relationUnilateralBaseService.add(
                new RelationAdd(addParam.getMasterId(),
                        RelationTypeEnum.USER.intKey(),
                        addParam.getSlaveId(),
                        RelationTypeEnum.USER.intKey(),
                        0,
                        ProductTypeEnum.USER_USER.intKey(),
                        0,
                        "1" ,
                        "",
                        ChildProductTypeEnum.STU_GUARDIAN.intKey(),
                        addParam.getGuardianType(),
                        null,
                        addParam.getCurrentUserId(),
                        addParam.getCurrentAppId()));

        boolean send = false;
        if(!Util.isEmpty(relationDto)){
            long[] classId = userClassService.getClassId(addParam.getSlaveId());
            if(!Util.isEmpty(classId)){
                send = sendMessage(MessageSendTypeEnum.ADD_CHILD.value(),
                        addParam.getMasterId(),
                        addParam.getSlaveId(),
                        classId,addParam.getGuardianType());
                if(!send){
                    throw ExceptionUtil.bEx("添加孩子异常");
                }
            }
        }
        // send stays false on both skip paths, so 0 here means no message was attempted, not that
        // one failed.
        return send ? 1 : 0;
    }

    public int deleteOne(UserUserParam userUserParam) {

        // deleteReleation either returns 1 or throws, so the message branch below is reached
        // whenever this call returns.
        int result = deleteReleation(userUserParam.getMasterId(),userUserParam.getSlaveId());
        changeIfDelSelected(userUserParam);
        if(result == 1) {
            // Only classes that no remaining child of this guardian attends are reported. This
            // keeps the guardian linked to classes still shared with another child.
            long[] classId = removeRepetitiveClass(userUserParam.getMasterId(),userUserParam.getSlaveId());
            if(!Util.isEmpty(classId)){
                sendMessage(MessageSendTypeEnum.DELETE_CHILD.value(),
                        userUserParam.getMasterId(),
                        userUserParam.getSlaveId(),
                        classId,0);
            }
        }

        return result;
    }

    /**
     * Deletes both directions of the pair. Any count other than 1 on either side throws a business
     * exception, for example when the link never existed.
     */
    private int deleteReleation(long masterId,long slaveId) {
        int result1 = relationUnilateralBaseService.delete(new RelationDelete(masterId,
            RelationTypeEnum.USER.intKey(), slaveId,
            RelationTypeEnum.USER.intKey(), 0, ProductTypeEnum.USER_USER.intKey()));

        int result2 = relationUnilateralBaseService.delete(new RelationDelete(slaveId,
                RelationTypeEnum.USER.intKey(), masterId,
                RelationTypeEnum.USER.intKey(), 0, ProductTypeEnum.USER_USER.intKey()));

        if(result1 == 1 && result2 == 1){
            return 1;
        }else{
            throw ExceptionUtil.bEx("删除孩子异常");

        }
    }

    private boolean sendMessage(String messageTypeValue,long masterId, long slaveId, long[] classId,int guardianType) {
        // The payload is tagged with a freshly generated id, the current time in milliseconds and
        // the source label "user-user".
        MessageDto<GuardianChildMesgParam> messageDto =
                new MessageDto(idGen.getId(), messageTypeValue,
                DateTimeUtil.nowDateTime().getTime(),
                "user-user", new GuardianChildMesgParam(masterId,slaveId,classId,guardianType));
        return messageSender.send(TopicTypeEnum.BASE_USER_TOPIC.value(), messageDto);
    }

    /**
     * Reads the guardian's current relations. If the selected child is the given slave, the
     * selection moves to the first other child in list order. Nothing changes when there is no
     * other child.
     */
    private void changeIfDelSelected(UserUserParam userUserParam) {

        List<RelationDto> list = getChildRelationList(userUserParam.getMasterId());
        long selectedId = getSelectedChildId(list);
        if(selectedId == userUserParam.getSlaveId()){
            long firstNoselectedId = getFirstNoSelectedChildId(list,selectedId);
            if(firstNoselectedId != 0){
                selectChild(list,firstNoselectedId);
            }
        }
    }

    /**
     * Returns 0 when every relation in the list points at selectedId, or when the list is empty.
     */
    private long getFirstNoSelectedChildId(List<RelationDto> list,long selectedId) {
        long childId = 0;
        for(RelationDto dto:list){
            if(dto.getSlaveId() != selectedId){
                childId = dto.getSlaveId();
                break;
            }
        }
        return childId;
    }

    private long getSelectedChildId(List<RelationDto> list) {
        long childId = 0;
        if(!Util.isEmpty(list)){
            for(RelationDto dto:list){
                // Only the exact string "1" counts as selected, so null, "0" and "" are all
                // treated as unselected.
                if("1".equals(dto.getExtend1())){
                    childId = dto.getSlaveId();
                    break;
                }
            }
        }

        return childId;

    }

    private void removeSelectedChild(List<RelationDto> list) {
        for(RelationDto dto:list){
            if("1".equals(dto.getExtend1())){
                // Mutating the dto in place matters because callers pass this same list to
                // selectChild afterwards.
                dto.setExtend1("0");
                relationUnilateralBaseService.update(dto);
            }
        }
    }

    private void selectChild(List<RelationDto> list,long childId) {
        for(RelationDto dto:list){
            // Every relation to the given child is flagged. An id missing from the list updates
            // nothing.
            if(dto.getSlaveId()==childId){
                dto.setExtend1("1");
                relationUnilateralBaseService.update(dto);

            }
        }
    }

    private List<RelationDto> getChildRelationList(long masterId) {
        return relationUnilateralBaseService.list(masterId, RelationTypeEnum.USER.intKey(),
                ProductTypeEnum.USER_USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
                ChildProductTypeEnum.STU_GUARDIAN.intKey());
    }

    //判定指定孩子与其他孩子是否在同一班级时，产生父母重复班级的移除
    private long[] removeRepetitiveClass(long masterId, long slaveId) {
        long[] classId = userClassService.getClassId(slaveId);
        List<Long> classIdList = new ArrayList<>(Arrays.asList(ArrayUtils.toObject(classId)));

        List<RelationDto> list = relationUnilateralBaseService.list(masterId, RelationTypeEnum.USER.intKey(),
                ProductTypeEnum.USER_USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
                ChildProductTypeEnum.STU_GUARDIAN.intKey());
        list.stream().forEach(relationDto->{
            if(relationDto.getSlaveId() != slaveId){
                long[] otherChildClassId = userClassService.getClassId(relationDto.getSlaveId());
                for (long childClassId : otherChildClassId) {
                    if(classIdList.contains(childClassId)){
                        // Removing by a Long object removes the element equal to that value. A
                        // primitive long argument would instead be widened and treated as an
                        // index.
                        classIdList.remove(Long.valueOf(childClassId));
                    }
                }
            }
        });

        return classIdList.stream().mapToLong(t -> t).toArray();

    }

}
