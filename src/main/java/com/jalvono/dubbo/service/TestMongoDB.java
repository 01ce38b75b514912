/*
 * Checks MongoDB access on localhost port 27017 with two driver styles. testCRUD uses the legacy
 * DB and DBCollection API to insert a document into goods.comments and read one back. test uses
 * MongoDatabase with a collection typed as Comment to insert into goods and list every document
 * there. Each test closes its client when it finishes.
 */
package com.jalvono.dubbo.service;

import com.mongodb.BasicDBObject;
import com.mongodb.DB;
import com.mongodb.DBCollection;
import com.mongodb.DBObject;
import com.mongodb.Mongo;
import com.mongodb.MongoClient;
import com.mongodb.client.FindIterable;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import org.junit.Test;

/**
 * 
 * ClassName: TestMongoDB.java  <br/>
 * Description: 测试MongoDB  <br/>
 */
public class TestMongoDB {
	
	@SuppressWarnings("deprecation")
	@Test
	public void testCRUD() {
		//链接mongoDB服务器
		Mongo mongo = new MongoClient("localhost",27017);	
		
		//连接到数据库
		DB db = mongo.getDB("test");
		
		//获取集合
		DBCollection collction = db.getCollection("goods.comments");
		
		//增加数据
		DBObject bjects = new BasicDBObject();
		bjects.put("goodsId", 234);
		bjects.put("comment", "这是评论内容");
		
		collction.insert(bjects);
		
		//查询
		DBObject findOne = collction.findOne();
		// findOne with no query returns some document in the collection, which need not be the one
		// just inserted.
		System.out.println(findOne.get("comment"));
		mongo.close();
		
	}
	
	@Test
	public void test() {
		
		//连接到数据库
		MongoClient mongo = new MongoClient("localhost", 27017);
		
		//获取数据库
		MongoDatabase md = mongo.getDatabase("test");
		
		//获取指定集合
		MongoCollection<Comment> collection = md.getCollection("goods", Comment.class);
		
		//增加对象
		Comment c = new Comment();
		c.setGoodsId(24354L);
		c.setCommonts("dddddddddddddddddddd");
		collection.insertOne(c);
		
		//查询数据
		FindIterable<Comment> cIterable = collection.find();
		// Iterates every document in goods, including any left there by earlier runs.
		for (Comment comment : cIterable) {
			System.out.println(comment.getCommonts());
		}
		mongo.close();
	}
}
