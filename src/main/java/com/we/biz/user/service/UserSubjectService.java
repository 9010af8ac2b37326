/*
 * Manages links between users and subjects, stored as unilateral relations with the user as
 * master, the subject as slave and USER_SUBJECT as product type. The add, delete and exist methods
 * build their relation parameters from this same tuple, so a link is only found if it was added
 * with matching values. updateBatch replaces a user's subject set by deleting first and then
 * calling addBatch. The list methods turn each relation's slave id back into a subject through
 * subjectBaseService.
 */
package com.we.biz.user.service;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.relation.dto.RelationDto;
import com.we.base.relation.param.unilateral.RelationAdd;
import com.we.base.relation.param.unilateral.RelationDelete;
import com.we.base.relation.param.unilateral.RelationDeleteByMasterId;
import com.we.base.relation.param.unilateral.RelationExist;
import com.we.base.relation.service.IRelationUnilateralBaseService;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.service.ISubjectBaseService;
import com.we.biz.user.dto.UserSubjectDto;
import com.we.biz.user.param.UserSubjectParam;
import com.we.biz.user.param.UserSubjectUpdateParam;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.ds.DataSource;

import java.util.List;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@DataSource("userDataSource")
@Service
public class UserSubjectService implements IUserSubjectService {

	@Autowired
	private IRelationUnilateralBaseService relationUnilateralBaseService;

	@Autowired
	private ISubjectBaseService subjectBaseService;

	@Override
	public int addOne(UserSubjectParam userSubjectParam) {
		RelationDto relationDto = relationUnilateralBaseService
				.add(new RelationAdd(userSubjectParam.getUserId(), RelationTypeEnum.USER.intKey(),
						userSubjectParam.getSubjectId(), RelationTypeEnum.SUBJECT.intKey(), 0,
						ProductTypeEnum.USER_SUBJECT.intKey(), 0, userSubjectParam.getCurrentUserId(),
						userSubjectParam.getCurrentAppId()));
		// Reports success as 1 when the service returns a non-empty relation, otherwise 0.
		return Util.isEmpty(relationDto) ? 0 : 1;
	}

	public int addBatch(List<UserSubjectParam> userSubjectParamList) {
		// Returns before deleting anything, so an empty list leaves the user's existing links
		// untouched.
		if (Util.isEmpty(userSubjectParamList)) {
			return 0;
		}
		// Physically removes every USER_SUBJECT link of the first entry's user before adding.
		// Entries for any other user are added without their old links being cleared, so callers
		// pass one user's subjects per call.
		relationUnilateralBaseService.deletePhysicsByMasterId(new RelationDeleteByMasterId(
				userSubjectParamList.get(0).getUserId(), RelationTypeEnum.USER.intKey(),
				ProductTypeEnum.USER_SUBJECT.intKey()));
		List<RelationAdd> relationAddList = CollectionUtil.list();
		userSubjectParamList.stream()
				.forEach(userSubjectParam -> relationAddList
						.add(new RelationAdd(userSubjectParam.getUserId(), RelationTypeEnum.USER.intKey(),
								userSubjectParam.getSubjectId(), RelationTypeEnum.SUBJECT.intKey(), 0,
								ProductTypeEnum.USER_SUBJECT.intKey(), 0, userSubjectParam.getCurrentUserId(),
								userSubjectParam.getCurrentAppId())));
		return relationUnilateralBaseService.add(relationAddList);
	}

	@Override
	public int deleteOne(UserSubjectParam userSubjectParam) {
		return relationUnilateralBaseService
				.delete(new RelationDelete(userSubjectParam.getUserId(), RelationTypeEnum.USER.intKey(),
						userSubjectParam.getSubjectId(), RelationTypeEnum.SUBJECT.intKey(), 0,
						ProductTypeEnum.USER_SUBJECT.intKey()));
	}

	/**
	 * The matching tuple is the same as in deleteOne. An empty list is passed straight through to
	 * the service.
	 */
	public int deleteBatch(List<UserSubjectParam> userSubjectParamList) {
		List<RelationDelete> relationDeleteList = CollectionUtil.list();
		userSubjectParamList.stream()
				.forEach(userSubjectParam -> relationDeleteList.add(new RelationDelete(userSubjectParam.getUserId(),
						RelationTypeEnum.USER.intKey(), userSubjectParam.getSubjectId(),
						RelationTypeEnum.SUBJECT.intKey(), 0, ProductTypeEnum.USER_SUBJECT.intKey())));
		return relationUnilateralBaseService.delete(relationDeleteList);
	}

	@Override
	public int deleteBatch(ObjectIdParam objectIdParam) {
		return relationUnilateralBaseService.deleteBatch(objectIdParam);
	}

	@Override
	public boolean isExist(UserSubjectParam userSubjectParam) {
		return relationUnilateralBaseService
				.isExist(new RelationExist(userSubjectParam.getUserId(), RelationTypeEnum.USER.intKey(),
						userSubjectParam.getSubjectId(), RelationTypeEnum.SUBJECT.intKey(), 0,
						ProductTypeEnum.USER_SUBJECT.intKey()));
	}

	@Override
	public List<UserSubjectDto> list(ObjectIdParam objectIdParam) {
		// Relations whose subject no longer resolves are skipped. Each entry carries the master
		// id, the slave id and the subject's name.
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);

		List<UserSubjectDto> userSubjectDtoList = CollectionUtil.list();
		relationDtoList.stream().forEach(relationDto -> {

			SubjectDto subjectDto = subjectBaseService.get(relationDto.getSlaveId());
			if (!Util.isEmpty(subjectDto)) {
				userSubjectDtoList.add(
						new UserSubjectDto(relationDto.getMasterId(), relationDto.getSlaveId(), subjectDto.getName()));
			}
		});
		return userSubjectDtoList;
	}

	public List<SubjectDto> list4subject(ObjectIdParam objectIdParam) {
		List<RelationDto> relationDtoList = relationUnilateralBaseService.list(objectIdParam);

		List<SubjectDto> subjectDtoList = CollectionUtil.list();

		relationDtoList.stream()
				.forEach(relationDto -> subjectDtoList.add(subjectBaseService.get(relationDto.getSlaveId())));
		// 科目已不存在的关系不列出
		subjectDtoList.removeIf(Objects::isNull);

		return subjectDtoList;
	}

	public int updateBatch(UserSubjectUpdateParam userSubjectUpdateParam) {
		// Clears the user's positive-mode USER_SUBJECT relations first. addBatch then deletes by
		// master id once more before adding. With an empty subject array, the delete still runs
		// and addBatch returns 0, leaving the user with no subjects. For example, a user linked to
		// {1,2} and updated with {2,3} ends up with exactly {2,3}.
		deleteBatch(new ObjectIdParam(userSubjectUpdateParam.getUserId(), RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(),
				ProductTypeEnum.USER_SUBJECT.intKey()));
		List<UserSubjectParam> userSubjectParamList = CollectionUtil.list();
		for (long subjectId : userSubjectUpdateParam.getSubjectId()) {
			userSubjectParamList.add(new UserSubjectParam(userSubjectUpdateParam.getUserId(), subjectId));
		}
		return addBatch(userSubjectParamList);
	}
}
