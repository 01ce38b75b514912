package com.jalvono.dubbo.service;

import com.jalvono.entity.ComplaintSubject;

import java.util.List;

public interface ComplaintSubjectService {

	/**
	 * 根据Id查询对象
	 * @param id 主键ID
	 * @return 查询到的对象
	 */
	ComplaintSubject findById(Long id);

	/**
	 * The subject type is passed as a String.
	 */
	List<ComplaintSubject> getComplaintSubjectsByType(String type);

	
}
